/* Stand-in for the game's native library libgame.so (the cocos2d-x engine and game are not
 * rebuilt): the native methods the Java side declares. Prints nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_org_dalsalix_crushbun_MyJniHelper_setPackageName(JNIEnv *env, jclass cls, jstring name) {
	/* The engine keeps the name to find the game's files; nothing here reads it. */
}

/* The real ad unit id stays hidden in the game's own library; none is had here. */
JNIEXPORT jstring JNICALL Java_org_dalsalix_crushbun_AdHelper_abc(JNIEnv *env, jclass cls) {
	return (*env)->NewStringUTF(env, "");
}

/* Ends the game as the engine would: finishes the running activity. */
JNIEXPORT void JNICALL Java_org_dalsalix_crushbun_MyJniHelper_exitApp(JNIEnv *env, jclass cls) {
	jclass game = (*env)->FindClass(env, "org/dalsalix/crushbun/CrushBun");
	jobject activity = (*env)->CallStaticObjectMethod(env, game,
			(*env)->GetStaticMethodID(env, game, "getInstance", "()Landroid/app/Activity;"));
	(*env)->CallVoidMethod(env, activity,
			(*env)->GetMethodID(env, (*env)->GetObjectClass(env, activity), "finish", "()V"));
}
