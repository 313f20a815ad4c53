/*
 * Renders one activity under Robolectric on a phone-sized 360x740 dp screen and saves a PNG of its
 * window. The activity class comes from the activity system property and defaults to HomeActivity.
 * The path property reaches the screen twice: through a public static videoPath field when the
 * class has one, and through the path extra of the starting intent. The fake media store is
 * registered first, so it is in place before any activity code runs.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and writes what the first screen shows to
 * target/screens/home.png: mvn test -Dtest=StartApp. With -Dactivity=flc.ast.activity.BgActivity
 * and -Dpath=/some/file another screen is started instead: its static videoPath, if it has one,
 * and the "path" extra are set to the file, as its callers do. The screen is a phone's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        FakeMediaStore.register(new File("target/media"));
        String name = System.getProperty("activity", HomeActivity.class.getName());
        String path = System.getProperty("path", "");
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        try {
            // The static field is set before the activity is built, because setup runs the
            // creation callbacks. Classes without the field throw NoSuchFieldException, which is
            // ignored so that any Activity can be shot.
            cls.getField("videoPath").set(null, path);
        } catch (NoSuchFieldException ignored) {
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("path", path);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Drains work posted to the main thread during setup, so that it shows in the drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // setup has already measured and laid out the decor view, so its size gives the bitmap's
        // size; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // HomeActivity keeps the fixed name home.png; other screens take their simple class name,
        // for example BgActivity.png.
        File out = new File("target/screens/" + (cls == HomeActivity.class ? "home" : cls.getSimpleName()) + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
