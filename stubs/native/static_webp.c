/* Stand-in for the native webp library that CommonUtilsKt.ensureWebpLoaded loads as "static-webp".
 * It decodes nothing: it only exists so that System.loadLibrary finds a real library here. */
int static_webp_version(void) { return 1; }
