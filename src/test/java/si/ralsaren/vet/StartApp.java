package si.ralsaren.vet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The README's start command: mvn -B -ntp test -Dtest=StartApp. Starts the backend stand-in on
 * 127.0.0.1, opens the app's launcher screen the way its host does (AppStart), writes the screen
 * to target/start-screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0);
        System.out.println("Backend stand-in: " + backend.url());
        try {
            Activity screen = AppStart.launch(backend);
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("Screen: " + screen.getClass().getName() + " -> target/start-screen.png");
            for (String text : AppStart.texts(root)) System.out.println("  " + text);
        } finally {
            backend.stop();
        }
    }
}
