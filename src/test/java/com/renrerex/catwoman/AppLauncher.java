package com.renrerex.catwoman;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renrerex.catwoman.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (not a test: it asserts nothing): starts the shop API replacement, runs MainApplication and
 * the launcher activity in Robolectric, prints what the home screen shows and writes target/home.png.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {

    /** Before the Application is created, so that its first requests already go to the server. */
    @BeforeClass
    public static void server() throws Exception {
        // Runs before the activity is built, so its first requests already reach the new stub.
        System.out.println("api server: " + ApiServer.restart());
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.xlistview);
        // Waits up to 15 s for the home list to hold more than two rows loaded from the server.
        Loopers.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2, 15000);
        // The condition is never true, so this runs the looper and advances its clock for a full
        // second, letting delayed image batches land before the screenshot.
        Loopers.idleUntil(() -> false, 1000);
        View root = activity.getWindow().getDecorView();
        System.out.println("---- " + activity.getClass().getSimpleName() + " shows ----");
        print(root);
        // Uses the size the decor view was laid out to on the w360dp-h640dp screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so target/ is the one under the working directory of the Maven run.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- screen written to target/home.png ----");
    }

    /**
     * Prints the non-empty texts of visible views, depth first. A hidden group skips its whole
     * subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
