/*
 * Stand-in for the Xamarin.Android runtime: the native bridge. Runtime.bind registers, for each
 * n_* method listed in a class's __md_methods, the trampoline of that name and signature
 * (JNI RegisterNatives); each trampoline boxes its arguments and hands the call to Runtime.invoke.
 */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer;
static jmethodID invoke, valueOf, longValue;

static jobject call (JNIEnv *env, jobject self, const char *name, int count, jobject a, jobject b, jobject c)
{
	jobject values[] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray (env, count, object, NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, values [i]);
	return (*env)->CallStaticObjectMethod (env, runtime, invoke, self, (*env)->NewStringUTF (env, name), args);
}

static jobject box (JNIEnv *env, jint value)
{
	return (*env)->CallStaticObjectMethod (env, integer, valueOf, value);
}

static jlong unbox (JNIEnv *env, jobject value)
{
	return (*env)->ExceptionCheck (env) ? 0 : (*env)->CallLongMethod (env, value, longValue);
}

static jobject getItem (JNIEnv *env, jobject self, jint position)
{
	return call (env, self, "n_getItem", 1, box (env, position), NULL, NULL);
}

static jint getCount (JNIEnv *env, jobject self)
{
	return (jint) unbox (env, call (env, self, "n_getCount", 0, NULL, NULL, NULL));
}

static jlong getItemId (JNIEnv *env, jobject self, jint position)
{
	return unbox (env, call (env, self, "n_getItemId", 1, box (env, position), NULL, NULL));
}

static jobject getView (JNIEnv *env, jobject self, jint position, jobject convertView, jobject parent)
{
	return call (env, self, "n_getView", 3, box (env, position), convertView, parent);
}

static jobject onCreateViewHolder (JNIEnv *env, jobject self, jobject parent, jint viewType)
{
	return call (env, self, "n_onCreateViewHolder", 2, parent, box (env, viewType), NULL);
}

static void onBindSwipeContentHolder (JNIEnv *env, jobject self, jobject holder, jint position)
{
	call (env, self, "n_onBindSwipeContentHolder", 2, holder, box (env, position), NULL);
}

static jint getItemViewType (JNIEnv *env, jobject self, jint position)
{
	return (jint) unbox (env, call (env, self, "n_getItemViewType", 1, box (env, position), NULL, NULL));
}

static void onBindListViewHolder (JNIEnv *env, jobject self, jobject holder, jint position)
{
	call (env, self, "n_onBindListViewHolder", 2, holder, box (env, position), NULL);
}

static jint getItemCount (JNIEnv *env, jobject self)
{
	return (jint) unbox (env, call (env, self, "n_getItemCount", 0, NULL, NULL, NULL));
}

static JNINativeMethod trampolines[] = {
	{ "n_getItem", "(I)Ljava/lang/Object;", getItem },
	{ "n_getCount", "()I", getCount },
	{ "n_getItemId", "(I)J", getItemId },
	{ "n_getView", "(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", getView },
	{ "n_onCreateViewHolder", "(Landroid/view/ViewGroup;I)Lcom/telerik/widget/list/ListViewHolder;", onCreateViewHolder },
	{ "n_onBindSwipeContentHolder", "(Lcom/telerik/widget/list/ListViewHolder;I)V", onBindSwipeContentHolder },
	{ "n_getItemViewType", "(I)I", getItemViewType },
	{ "n_onBindListViewHolder", "(Lcom/telerik/widget/list/ListViewHolder;I)V", onBindListViewHolder },
	{ "n_getItemCount", "()I", getItemCount },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtimeClass, jclass javaClass, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, runtimeClass);
		invoke = (*env)->GetStaticMethodID (env, runtime, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		longValue = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Number"), "longValue", "()J");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL), *s = (*env)->GetStringUTFChars (env, signature, NULL);
	size_t i = 0;
	while (i < sizeof trampolines / sizeof *trampolines && (strcmp (n, trampolines [i].name) || strcmp (s, trampolines [i].signature)))
		i++;
	if (i < sizeof trampolines / sizeof *trampolines)
		(*env)->RegisterNatives (env, javaClass, &trampolines [i], 1);
	else
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/NoSuchMethodError"), n);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
