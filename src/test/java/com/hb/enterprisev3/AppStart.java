package com.hb.enterprisev3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hb.common.android.view.ViewPager_Help;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ReplacementServer;

/**
 * The start command (not part of `mvn test`: the name doesn't match surefire's *Test pattern):
 *   mvn -B -q test -Dtest=AppStart
 * starts the replacement server, launches the manifest's launcher under Robolectric, swipes through
 * the first-start guide as a user would, follows each screen the app opens, then prints the last
 * screen as text and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        ReplacementServer server = TestSupport.startServer();
        try {
            Activity screen = TestSupport.open(TestSupport.launchIntent());
            System.out.println("== " + screen.getClass().getName());
            View guide = screen.findViewById(R.id.vp);
            if (guide instanceof ViewPager_Help && !screen.isFinishing()) {
                ViewPager_Help pager = (ViewPager_Help) guide;
                for (int page = 1; page < pager.getCount(); page++) pager.setCurrentItem(page);
            }
            while (true) {
                Intent next;
                try {
                    next = TestSupport.nextStarted(5000);
                } catch (AssertionError none) {
                    break;
                }
                screen = TestSupport.open(next);
                System.out.println("== " + screen.getClass().getName());
            }
            View decor = screen.getWindow().getDecorView();
            System.out.print(TestSupport.dump(decor));
            File png = new File("target/screenshots/start.png");
            png.getParentFile().mkdirs();
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath() + " (server " + server.domain() + ")");
        } finally {
            TestSupport.stop(server);
        }
    }
}
