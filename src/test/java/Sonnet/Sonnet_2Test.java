/*
 * Starts Sonnet_2 On A Background Thread, Finds Its Window By The Title Sonnet, And Checks The
 * Drawn Image, The Pixels On Screen, Resizing And Closing. The Tests Share That One Window Through
 * frame, So A Resize In One Test Stays In Effect For The Tests After It. The Close Test Runs This
 * Class's main In A Separate JVM, Since It Expects That Whole Process To End With Exit Code 0.
 */
package Sonnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

//Runs Sonnet_2.main Once For All Tests, As It Keeps Its State In Static Fields And Runs Forever
public class Sonnet_2Test {
    static JFrame frame;

    @BeforeClass
    public static void start() throws Exception {
        // main Declares InterruptedException, So The Lambda Catches It To Fit Runnable, And An
        // Interrupt Just Ends The Thread.
        Thread program = new Thread(() -> {
            try {
                Sonnet_2.main(new String[0]);
            } catch (InterruptedException e) {
            }
        });
        program.start();
        waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(f -> "Sonnet".equals(f.getTitle()) && f.isShowing()));
        frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> "Sonnet".equals(f.getTitle())).findFirst().get();
    }

    @Test
    public void startShowsTheTurningSpiral() throws Exception {
        waitForFrameDrawn();
        assertTrue(frame.getContentPane().getComponent(0) instanceof MainCanvas);
        assertShownAndTurning();
    }

    @Test
    public void resizeDrawsTheNextFrameAtTheNewSize() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.setSize(1600, 1000));
        waitFor(() -> Sonnet_2.I.getWidth() == 1600 && Sonnet_2.I.getHeight() == 1000);
        waitForFrameDrawn();
        // The Half Width Is Expected To Be 1600 / 2 - 1 = 799.
        assertEquals(1600 / 2 - 1, Sonnet_2.HalfedDim.width);
        assertShownAndTurning();
    }

    @Test
    public void closeEndsTheProgram() throws Exception {
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), Sonnet_2Test.class.getName()).inheritIO().start();
        boolean ended = child.waitFor(60, TimeUnit.SECONDS);
        // Kills A Child That Is Still Running After 60 Seconds, So A Failed Close Does Not Leave
        // It Behind.
        child.destroyForcibly();
        assertTrue(ended);
        assertEquals(0, child.exitValue());
    }

    //Starts The Program In A JVM Of Its Own And Closes Its Window As A User Would
    public static void main(String[] args) throws Exception {
        start();
        SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    }

    //Waits Until The Far Column And Row Of The Image Are Drawn
    static void waitForFrameDrawn() throws Exception {
        // The Mask Drops Alpha, So Any Pixel That Is Not Black Counts As Drawn.
        waitFor(() -> (Sonnet_2.I.getRGB(Sonnet_2.I.getWidth() - 1, Sonnet_2.I.getHeight() - 38) & 0xFFFFFF) != 0);
    }

    //The Screen Shows Band Colors From The Canvas, And They Change From One Moment To The Next
    static void assertShownAndTurning() throws Exception {
        Robot robot = new Robot();
        Point at = frame.getContentPane().getLocationOnScreen();
        Rectangle area = new Rectangle(at.x, at.y, 400, 300);
        BufferedImage before = robot.createScreenCapture(area);
        Thread.sleep(1500);
        BufferedImage after = robot.createScreenCapture(area);
        boolean changed = false;
        // Samples Every Tenth Pixel, 40 By 30 Points. Each Point Must Be A Band Color, And At
        // Least One Must Differ Between The Two Captures.
        for (int x = 0; x < area.width; x += 10) {
            for (int y = 0; y < area.height; y += 10) {
                assertTrue(isBandColor(before.getRGB(x, y)));
                changed |= before.getRGB(x, y) != after.getRGB(x, y);
            }
        }
        assertTrue(changed);
    }

    //Lies On The Blend Between Two Neighbouring Colors Of The Rainbow
    static boolean isBandColor(int rgb) {
        Color[] bands = {Sonnet_2.purple, Sonnet_2.blue, Sonnet_2.teal, Sonnet_2.green, Sonnet_2.yellow, Sonnet_2.orange, Sonnet_2.red};
        double[] c = {rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255};
        for (int i = 0; i + 1 < bands.length; i++) {
            double[] s = bands[i].RGB;
            double[] e = bands[i + 1].RGB;
            int k = 0;
            for (int j = 1; j < 3; j++) {
                // Solves t On The Channel That Changes Most, Which Is Never Zero For Two Distinct
                // Colors, So The Division Is Safe. For Purple To Blue This Picks Red, Which
                // Changes By -122.
                if (Math.abs(e[j] - s[j]) > Math.abs(e[k] - s[k])) {
                    k = j;
                }
            }
            double t = (c[k] - s[k]) / (e[k] - s[k]);
            // Pixel (61,0,185) Gives t = (61 - 122) / -122 = 0.5 And Matches The Blend Exactly.
            // The 1% Slack On t And 2 Per Channel Allow For Rounding.
            boolean on = t > -0.01 && t < 1.01;
            for (int j = 0; j < 3; j++) {
                on &= Math.abs(s[j] + (e[j] - s[j]) * t - c[j]) <= 2;
            }
            if (on) {
                return true;
            }
        }
        return false;
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Checks At Most 600 Times, 100 ms Apart, For About 60 Seconds. A Last Check Then Fails
        // The Test If The Condition Is Still False.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
