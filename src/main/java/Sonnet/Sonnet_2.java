package Sonnet;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

import javax.swing.JFrame;

class Sonnet_2 {
    //Screen Size Determination\\
    //Screen Size Based Size Variables
    static int initialScreenSizeX = 1440;
    static int initialScreenSizeY = 900;
    static Dimension Dim = new Dimension(initialScreenSizeX, initialScreenSizeY);
    static Dimension DimCheck = new Dimension(initialScreenSizeX, initialScreenSizeY);
    /**
     * With the 1440 by 900 start size this is (1441/2-1, 841/2-1) = (719, 419); the draw loop
     * later recomputes it with a different height formula.
     */
    static Dimension HalfedDim = new Dimension((initialScreenSizeX + 1) / 2 - 1,(initialScreenSizeY - 60 + 1) / 2 - 1);
    /**
     * Made anew at each frame whose size differs from DimCheck, so it follows the frame.
     */
    static BufferedImage I = new BufferedImage(Dim.width, Dim.height, BufferedImage.TYPE_INT_RGB);
    //Initial Calculations
    static int borderSizeX = Dim.width / 12;
    /**
     * For 1440 by 900 these are 120 and 150.
     */
    static int borderSizeY = Dim.height / 6;
    //State Variable
    static int choice = 0;
    //Defining Colors
    static final int numberOfColorsInTheRainbow = 7;
    /**
     * RGB triples on a 0 to 255 scale; red through purple, seven colours, form the six
     * neighbouring pairs used as bands in the draw loop.
     */
    static final Color red = new Color(new double[] {193,0,0});
    static final Color orange = new Color(new double[] {255,134,0});
    static final Color yellow = new Color(new double[] {246,252,15});
    static final Color green = new Color(new double[] {0,133,50});
    static final Color teal = new Color(new double[] {3,224,149});
    static final Color blue = new Color(new double[] {0,0,192});
    static final Color purple = new Color(new double[] {122,0,178});
    static final Color black = new Color(new double[] {0,0,0});
    static final Color white = new Color(new double[] {255,255,255});
    static final Color brown = new Color(new double[] {131,103,71});
    static final Color bronze = new Color(new double[] {152,123,46});
    static final Color silver = new Color(new double[] {193,192,192});
    static final Color gold = new Color(new double[] {205,191,44});
    static final Color lime = new Color(new double[] {126,193,33});
    static final Color pink = new Color(new double[] {255,64,143});

    public static void main(String[] args) throws InterruptedException {
        //Creating Frame
        JFrame f = new JFrame("Sonnet");
        // The frame is sized to Dim and then maximized, so the loop takes the real size from
        // getSize rather than from Dim.
        f.add("Center", new MainCanvas());
        f.setSize(Dim);
        f.setExtendedState(JFrame.MAXIMIZED_BOTH);
        f.setResizable(true);
        f.setVisible(true);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        //Setting Up Graphics
        WritableRaster wr = I.getRaster();
        //Working Variables
        int x = 0;
        int y = 0;
        int xSlider = 0;
        int spareA = 0;
        int xMinusxSlider = 0;
        int yMinusxSlider = 0;
        int cxMx = 0;
        int ySlider = 0;
        int yMinusySlider = 0;
        int cyMy = 0;
        int spareB = 0;
        int xSliderFactor = 1;
        int xSliderBackAndFourth = 1;
        Color color = new Color(new double[] {0,0,0});
        double colorDisplacement = 0;
        double colorInterval = 0;
        double radialDistance = Math.round((Dim.width + 1) / 2 - 1);
        double fullAngle = Math.round((Dim.height - 60 + 1) / 2 - 1);
        double radialVariableDistance = 0;
        double angle = 0;
        double radius = 0;
        double totalAngleUnits = 0;
        boolean TrispectralRainbow = false;
        //Main Program
        while (choice != 4) {
            if (choice == 0) {
                Dim = f.getSize();
                HalfedDim.width = Math.round((Dim.width + 1) / 2 - 1);
                // Subtracting 60 and adding 23 removes 37 rows; a 900 high frame gives
                // (900-37)/2-1 = 430.
                HalfedDim.height = Math.round((Dim.height - 60 + 23) / 2 - 1);
                if (TrispectralRainbow == true) {
                    colorInterval /= 3;
                }
                colorDisplacement = 0;
                // Distance from the centre to a corner; at 1440 by 900 this is sqrt(720²+431²) ≈
                // 839.1, so fullAngle, the circle's circumference, is about 5272.5.
                radialDistance = Math.pow((Math.pow(HalfedDim.width + 1, 2) + Math.pow(HalfedDim.height + 1, 2)),0.5);
                radialVariableDistance = radialDistance;
                fullAngle = 2 * Math.PI * radialDistance;
                angle = 0;
                radius = radialVariableDistance * 14.4 + colorDisplacement + angle;
                xSlider = (int) Math.round(colorDisplacement);
                // Each pass draws one frame; xSlider counts from 0 up to fullAngle, one full turn
                // of the colour cycle, and the outer loop starts it again from 0 while choice
                // stays 0.
                while (xSlider < fullAngle) {
                    Dim = f.getSize();
                    // DimCheck keeps the last size seen, so the image and raster are rebuilt only
                    // when the frame size changes.
                    if (!Dim.equals(DimCheck)) {
                        DimCheck = Dim;
                        I = new BufferedImage(Dim.width, Dim.height, BufferedImage.TYPE_INT_RGB);
                        wr = I.getRaster();
                    }
                    HalfedDim.width = Math.round((Dim.width + 1) / 2 - 1);
                    HalfedDim.height = Math.round((Dim.height - 60 + 23) / 2 - 1);
                    radialDistance = Math.pow((Math.pow(HalfedDim.width + 1, 2) + Math.pow(HalfedDim.height + 1, 2)),0.5);
                    fullAngle = 2 * Math.PI * radialDistance;
                    // Six equal bands, about 878.7 units each for the example size.
                    colorInterval = fullAngle / 6;
                    colorDisplacement = 0;
                    x = 0;
                    while (x < Dim.width) {
                        y = 0;
                        while (y < Dim.height - 60 + 23) {
                            radialVariableDistance = Math.pow((Math.pow(x - HalfedDim.width + 1, 2) + Math.pow(y - HalfedDim.height + 1, 2)),0.5);
                            // atan2 lies in (-π, π], so π minus it lies in [0, 2π); times
                            // radialDistance this is an arc position in [0, fullAngle). A pixel
                            // straight below the centre gets π·radialDistance, one straight above
                            // gets 0, and subtracting xSlider turns the pattern by one unit per
                            // frame.
                            angle = ((Math.PI + (-1 * Math.atan2(x - HalfedDim.width + 1, y - HalfedDim.height + 1)))*radialDistance - xSlider);
                            // Adding distance times 24.6 makes the colour shift with both angle
                            // and distance, which bends the bands into spiral arms.
                            radius = radialVariableDistance * 24.6 + colorDisplacement + angle;
                            // With colorDisplacement at 0, these loops add or subtract fullAngle
                            // until radius lies in [0, fullAngle].
                            while (radius < colorDisplacement) {
                                radius = radius + fullAngle - colorDisplacement;
                            }
                            while (radius > fullAngle) {
                                radius = radius - fullAngle - colorDisplacement;
                            }

                            // A radius exactly equal to fullAngle fails this test, so that pixel
                            // keeps the colour set for the previous pixel.
                            if (radius >= colorDisplacement && radius < colorInterval * 6 + colorDisplacement) {

                                // The band is the number of whole colorIntervals in radius, and
                                // the remainder is passed on; radius 1000 with interval 878.7
                                // lands in blue to teal with offset 121.3.
                                if (radius < colorInterval + colorDisplacement) {
                                    color.ColorSlider(colorInterval,radius - colorDisplacement,purple,blue);
                                } else if (radius < colorInterval * 2 + colorDisplacement) {
                                    color.ColorSlider(colorInterval,radius - colorInterval - colorDisplacement,blue,teal);
                                } else if (radius < colorInterval * 3 + colorDisplacement) {
                                    color.ColorSlider(colorInterval,radius - colorInterval * 2 - colorDisplacement,teal,green);
                                } else if (radius < colorInterval * 4 + colorDisplacement) {
                                    color.ColorSlider(colorInterval,radius - colorInterval * 3 - colorDisplacement,green,yellow);
                                } else if (radius < colorInterval * 5 + colorDisplacement) {
                                    color.ColorSlider(colorInterval,radius - colorInterval * 4 - colorDisplacement,yellow,orange);
                                } else {
                                    color.ColorSlider(colorInterval,radius - colorInterval * 5 - colorDisplacement,orange,red);
                                }

                            }
                            // color is one object reused for every pixel, so its RGB is read right
                            // after being set.
                            wr.setPixel(x,y,color.RGB);
                            y++;
                        }
                        x++;
                    }
                    // Repainting after each complete image lets the canvas show the new frame.
                    f.invalidate();
                    f.revalidate();
                    f.repaint();
                    xSlider++;
                }
            } else if (choice == 1) {
                // This state only reads the size and moves to 2, whose next pass sets 4 and ends
                // the loop.
                Dim = f.getSize();



                choice = 2;
            } else if (choice == 2) {
                Dim = f.getSize();
                choice = 4;
            }
        }
    }
}
