package exception.compat

abstract class SuppressionCompatBase : k6.a_2() {

    override fun a(cause: Throwable, exception: Throwable) {
        // Call native implementation if available
        if (isSdkAtLeast(19)) {
            // addSuppressed exists from Android API level 19, so older platforms fall back to the
            // superclass implementation.
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    /**
     * Returns whether the SDK currently running supports the required API level.
     *
     * If the SDK version cannot be determined, this method returns `true`.
     *
     * @param apiLevel the android API level code to be leveraged
     */
    private fun isSdkAtLeast(apiLevel: Int): Boolean =
        SdkVersion.sdkVersion.let { it == null || it >= apiLevel }

    /**
     * A singleton that provides the version of the SDK that is currently running
     */
    private class SdkVersion {
        companion object {
            val instance = SdkVersion()
            /**
             * Null when android.os.Build is not on the classpath, the field cannot be read as Int,
             * or the value is not positive, so isSdkAtLeast then reports true.
             */
            val sdkVersion: Int? = runCatching { Class.forName("android.os.Build\$VERSION") }
                .mapCatching { it.getField("SDK_INT").get(null) }
                .mapCatching { it as Int }
                .getOrNull()
                ?.let { if (it > 0) it else null }
        }
    }
}
