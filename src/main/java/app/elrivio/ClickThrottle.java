package app.elrivio;

/**
 * Singleton that throttles button clicks.
 * A click is refused while a previous one is still busy (at most 6 seconds)
 * or within 1.5 seconds of the last accepted click.
 *
 */

public final class ClickThrottle {
  private static volatile boolean busy;
  private static volatile long lastClickTime;
  public static final ClickThrottle INSTANCE = new ClickThrottle();

  private ClickThrottle() {

  }

  public final synchronized void reset() {
    busy = false;
  }

  /**
   * Click throttle
   *
   * @return true if the click may proceed.
   */
  public final synchronized boolean tryClick() {
    long currentTime = System.currentTimeMillis();
    // A busy flag older than 6000 ms counts as released, so a missing reset() cannot block clicks
    // forever.
    if (busy && currentTime - lastClickTime > 6000L) {
      busy = false;
    }
    if (busy) {
      return false;
    }

    // The spacing applies even after reset(). With the last click accepted at 10000 ms, a click at
    // 11000 ms is refused.
    if (currentTime - lastClickTime < 1500L) {
      return false;
    }

    busy = true;
    lastClickTime = currentTime;
    return true;
  }
}
