/*
 * Launches the sketch in a window and captures every finished frame through a post hook, so each
 * test can inspect real pixels. Each test sends mouse presses or moves straight to the sketch and
 * waits three frames for the picture to update. It then checks the sketch's fields and samples
 * screen pixels against the mode colours, with a small tolerance. A fresh sketch is started before
 * each test and closed after it.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import processing.core.PApplet;
import processing.core.PImage;

/** Starts the sketch as main() does, but windowed, with the bundled data, and uses it with the mouse. */
public class SketchTest {

    // In button order: walk, bicycle, car, motorbike, gautrain, taxi, bus, train.
    static final float[] FIRST_INCOME = {58, 13, 7, 19, 1, 45, 32, 25};
    /**
     * RGB of each mode in button order; the index k matches FIRST_INCOME and the button's x
     * position.
     */
    static final int[][] COLOUR = {{250, 60, 70}, {20, 120, 0}, {0, 0, 250}, {15, 80, 120},
        {240, 120, 0}, {250, 250, 0}, {120, 255, 120}, {0, 250, 0}};
    static final int[] GREY = {127, 127, 127};
    static final int[] WHITE = {255, 255, 255};

    final Final_Exam_Data_Project_545125_Riccardo_Tagliatti sketch = new Final_Exam_Data_Project_545125_Riccardo_Tagliatti();
    /**
     * Volatile because the animation thread writes these fields and the test thread reads them.
     */
    volatile PImage screen;
    volatile int frames;

    @BeforeEach
    void start() throws InterruptedException {
        // Registered before the sketch starts so no frame goes uncaptured; post must stay public
        // for this hook to find it.
        sketch.registerMethod("post", this);
        PApplet.runSketch(new String[] {"Final_Exam_Data_Project_545125_Riccardo_Tagliatti"}, sketch);
        // Gives setup and the first draws time to run, so that screen holds a frame.
        waitFrames(3);
    }

    @AfterEach
    void stop() {
        sketch.dispose();
        sketch.frame.dispose();
    }

    /** Called by the sketch after each frame: keeps that frame. */
    public void post() {
        // A copy of the whole canvas, taken after the frame is drawn.
        screen = sketch.get();
        frames++;
    }

    @Test
    void startReadsEachBlockAndDrawsNoMarkers() {
        Final_Exam_Data_Project_545125_Riccardo_Tagliatti s = sketch;
        // The arrays list the fields in their own order, not button order, so FIRST_INCOME is
        // reordered here.
        assertArrayEquals(new float[] {58, 13, 19, 7, 45, 25, 1, 32},
                new float[] {s.walk[0], s.bicycle[0], s.motorbike[0], s.car[0], s.taxi[0], s.train[0], s.gautrain[0], s.bus[0]});
        assertArrayEquals(new float[] {82, 70, 61, 47, 88, 79, 41, 76, 74},
                new float[] {s.walkR[0], s.bicycleR[0], s.motorbikeR[0], s.carR[0], s.taxiR[0], s.trainR[0], s.gautrainR[0], s.busR[0], s.totalR[0]});
        assertArrayEquals(new float[] {46, 81, 88, 57, 44, 52, 59, 42, 53},
                new float[] {s.walkMalFe[0], s.bicycleMalFe[0], s.motorbikeMalFe[0], s.carMalFe[0], s.taxiMalFe[0], s.trainMalFe[0], s.gautrainMalFe[0], s.busMalFe[0], s.totalMalFe[0]});
        assertArrayEquals(new float[] {7, 2, 54}, new float[] {s.walk[10], s.walkR[4], s.walkMalFe[1]});
        // No button has been pressed yet, so btnChange is still 0 and no income dots should show.
        assertEquals(0, s.btnChange);
        for (int k = 0; k < 8; k++) {
            assertFalse(near(screen.get(125, dotY(k)), COLOUR[k]), "dot of button " + k);
        }
    }

    @Test
    void allShowsEveryModeWithTheTotals() throws InterruptedException {
        PImage s = after(MouseEvent.MOUSE_PRESSED, 935, 55);
        assertEquals(1, sketch.btnChange);
        for (int k = 0; k < 8; k++) {
            assertTrue(near(s.get(125, dotY(k)), COLOUR[k]), "dot of button " + k);
        }
        assertTrue(near(s.get(170, 580), GREY), "African ring");
        assertTrue(near(s.get(850, 485), GREY), "male stick");
    }

    @Test
    void eachButtonShowsItsModeInItsColour() throws InterruptedException {
        for (int k = 0; k < 8; k++) {
            // Button k sits at x = 95 + 120k, so k = 5 gives 695, the taxi button used in the
            // hover test.
            PImage s = after(MouseEvent.MOUSE_PRESSED, 95 + 120 * k, 165);
            // Each mode button sets btnChange to its index plus 2, leaving 1 for the "all" view.
            assertEquals(k + 2, sketch.btnChange);
            assertTrue(near(s.get(125, dotY(k)), COLOUR[k]), "dot of button " + k);
            assertTrue(near(s.get(170, 580), COLOUR[k]), "African ring of button " + k);
            assertTrue(near(s.get(850, 485), COLOUR[k]), "male stick of button " + k);
            assertTrue(near(s.get(95 + 120 * k, 150), COLOUR[k]), "highlighted icon of button " + k);
        }
        // A press away from every button still changes the mode, to 9.
        after(MouseEvent.MOUSE_PRESSED, 500, 300);
        assertEquals(9, sketch.btnChange);
    }

    @Test
    void hoverShowsTheValueAndTheButtonName() throws InterruptedException {
        after(MouseEvent.MOUSE_PRESSED, 95, 165);
        PImage onDot = after(MouseEvent.MOUSE_MOVED, 125, dotY(0));
        assertTrue(count(onDot, 845, 570, 925, 632, COLOUR[0]) > 0, "walk value in the readout");
        PImage onTaxi = after(MouseEvent.MOUSE_MOVED, 695, 150);
        // Moving off the dot clears the walk value from the readout box.
        assertEquals(0, count(onTaxi, 845, 570, 925, 632, COLOUR[0]));
        assertTrue(count(onTaxi, 700, 190, 760, 208, WHITE) > 0, "name under the taxi button");
        // This region lies under button 4 at x = 575, which must not show a name.
        assertEquals(0, count(onTaxi, 580, 190, 640, 208, WHITE));
    }

    /** The y of button k's first income dot: 497 - value * 2.4. */
    static int dotY(int k) {
        // For walk, 497 - 58 * 2.4 = 357.8, which is cut to 357.
        return (int) (497 - FIRST_INCOME[k] * 2.4f);
    }

    PImage after(int id, int x, int y) throws InterruptedException {
        // Sent straight to the sketch as a single left-button event, without going through the
        // window.
        sketch.dispatchEvent(new MouseEvent(sketch, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
        waitFrames(3);
        return screen;
    }

    void waitFrames(int n) throws InterruptedException {
        int until = frames + n;
        // Gives up after about 10 seconds without failing, so a stalled sketch leaves screen on an
        // older frame.
        for (int i = 0; i < 1000 && frames < until; i++) {
            Thread.sleep(10);
        }
    }

    /**
     * Counts matching pixels in the half-open box from x0, y0 up to x1, y1.
     */
    static int count(PImage s, int x0, int y0, int x1, int y1, int[] rgb) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                n += near(s.get(x, y), rgb) ? 1 : 0;
            }
        }
        return n;
    }

    /** Within a few levels of that colour in each channel (the icons are JPEGs). */
    static boolean near(int argb, int[] rgb) {
        // Ignores alpha; each channel may differ by at most 7.
        return Math.abs((argb >> 16 & 255) - rgb[0]) < 8 && Math.abs((argb >> 8 & 255) - rgb[1]) < 8
                && Math.abs((argb & 255) - rgb[2]) < 8;
    }
}
