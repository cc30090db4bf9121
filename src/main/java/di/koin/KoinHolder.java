package di.koin;

import di.core.KoinApp;

/**
 * Holder of the Koin application; asking for it fails while none has been started.
 */
public final class KoinHolder {
  public static final KoinHolder INSTANCE = new KoinHolder();

  private KoinHolder() {
  }

  public KoinApp getApplication() {
    // Always throws; no application is ever stored here.
    throw new IllegalStateException("KoinApplication has not been started");
  }
}
