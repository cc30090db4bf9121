package di.koin;

import org.koin.core.KoinApplication;

/**
 * Holder of the Koin application; asking for it fails while none has been started.
 */
public final class KoinHolder {
  public static final KoinHolder INSTANCE = new KoinHolder();

  private KoinHolder() {
  }

  public KoinApplication getApplication() {
    // Always throws; no application is ever stored here.
    throw new IllegalStateException("KoinApplication has not been started");
  }
}
