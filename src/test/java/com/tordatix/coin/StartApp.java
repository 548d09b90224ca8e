/*
 * Acts as a launcher run under Robolectric with native graphics: it reads the manifest for the
 * enabled MAIN/LAUNCHER entry, starts that activity and keeps following whichever activity the
 * current one starts until none is started. launcherIntent fills the alias and target fields that
 * the loop in start needs to map an activity-alias to a loadable class. settle drives the main
 * looper and reports the next started intent; once it returns null, the last activity's visible
 * texts are printed and its window is drawn to a PNG.
 */
package com.tordatix.coin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start command (not a test): launches the manifest's MAIN/LAUNCHER entry under Robolectric, lets each
 * screen hand on to the next, prints the screen reached and its texts, saves target/start.png.
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dpsw=1234]}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String psw = System.getProperty("psw");
        if (psw != null) { // a saved password: the launch goes to the calculator lock
            // commit writes synchronously, so the preference is stored before the first activity
            // reads it.
            app.getSharedPreferences("psw_info", Context.MODE_PRIVATE).edit().putString("psw_last", psw).commit();
        }
        Intent intent = launcherIntent(app.getPackageName());
        Activity act = null;
        while (intent != null) {
            String cls = intent.getComponent().getClassName();
            // An activity-alias has no class of its own, so its name is swapped for the target
            // before loading; the printed line still shows the name the intent used.
            if (cls.equals(launcherAlias)) cls = launcherTarget;
            System.out.println("start: " + intent.getComponent().getClassName());
            // setup takes the activity through create and resume, so it may already have started
            // its successor by the time settle looks.
            act = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup().get();
            intent = settle(app);
        }
        // act is the last activity built; the loop runs at least once because launcherIntent
        // either returns an intent or throws.
        View decor = act.getWindow().getDecorView();
        System.out.println("reached: " + act.getClass().getName());
        printTexts(decor);
        // createBitmap needs a non-zero width and height, so this relies on the decor view having
        // been laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist there.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: target/start.png");
    }

    /**
     * Set by launcherIntent before the loop in start reads them; for a plain activity entry both
     * hold the same class name.
     */
    private String launcherAlias, launcherTarget;

    /** The enabled MAIN/LAUNCHER activity or activity-alias of src/main/AndroidManifest.xml. */
    private Intent launcherIntent(String pkg) throws Exception {
        NodeList filters = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("intent-filter");
        for (int i = 0; i < filters.getLength(); i++) {
            // The parent of an intent-filter is the activity or activity-alias element that
            // declares it.
            Element filter = (Element) filters.item(i), entry = (Element) filter.getParentNode();
            // Each name is followed by a space, so the checks below match whole names:
            // "android.intent.action.MAIN " cannot match a longer action that only begins with it.
            String xml = "";
            for (String tag : new String[] {"action", "category"}) {
                NodeList items = filter.getElementsByTagName(tag);
                for (int j = 0; j < items.getLength(); j++) xml += ((Element) items.item(j)).getAttribute("android:name") + " ";
            }
            // Only an explicit enabled="false" skips an entry; getAttribute returns an empty
            // string for a missing attribute, which counts as enabled. The first matching entry in
            // document order wins.
            if (!xml.contains("android.intent.action.MAIN ") || !xml.contains("android.intent.category.LAUNCHER ")
                    || entry.getAttribute("android:enabled").equals("false")) continue;
            launcherAlias = full(pkg, entry.getAttribute("android:name"));
            // For an alias the intent still names the alias, and targetActivity gives the class
            // that is instantiated.
            launcherTarget = entry.getTagName().equals("activity-alias")
                    ? full(pkg, entry.getAttribute("android:targetActivity")) : launcherAlias;
            return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(new ComponentName(pkg, launcherAlias));
        }
        throw new AssertionError("no enabled MAIN/LAUNCHER entry in the manifest");
    }

    private static String full(String pkg, String name) {
        // A name starting with a dot is relative to the package, so ".ui.Main" in package "a.b"
        // becomes "a.b.ui.Main"; any other name is taken as already full.
        return name.startsWith(".") ? pkg + name : name;
    }

    /** Runs the main looper (with delayed tasks) and waits for background work; the next started activity, if any. */
    private static Intent settle(Application app) throws InterruptedException {
        // Up to 20 rounds of 500 ms of looper time, about ten seconds in all, with a 50 ms real
        // sleep each, so background threads get about one real second in total.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    private static void printTexts(View view) {
        // isShown also requires every ancestor to be visible, so views inside hidden groups are
        // not printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
