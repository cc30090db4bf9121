// Stand-in for Google Mobile Vision's CameraSource (play-services-vision): there is no camera here. It
// keeps the detector it was built with and whether it is running; frames come only through
// Detector.detect().
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }

    private final Detector<?> detector;
    private boolean running;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        running = true;
        return this;
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
        detector.release();
    }

    public boolean isRunning() {
        return running;
    }

    public Detector<?> getDetector() {
        return detector;
    }
}
