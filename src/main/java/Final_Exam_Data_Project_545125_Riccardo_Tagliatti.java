/*
 * Processing sketch that reads survey percentages from a spreadsheet and draws an interactive
 * chart of who uses each mode of transport, split by income bracket, race group and sex. setup
 * opens the workbook and loads the button images. sortingData then copies fixed cells into
 * per-mode float arrays, and fillIn turns each value into an Income dot, Race ring or Gender stick
 * at a fixed screen position. Each frame, draw paints the axes, the series picked by the shared
 * field btnChange, the eight mode buttons and the rotated axis titles. mousePressed sets btnChange
 * from hit rectangles: 1 shows every mode with the overall race and sex figures, and 2 to 9 show
 * one mode.
 */
import de.bezier.data.XlsReader;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Extends PApplet so Processing calls setup, draw and mousePressed. The inner classes are
 * non-static, so they can call the sketch's drawing methods and read height, the mouse position
 * and btnChange.
 */
public class Final_Exam_Data_Project_545125_Riccardo_Tagliatti extends PApplet {

    XlsReader reader;
    /**
     * Eleven values per mode, one for each income bracket on the x axis, filled by sortingData
     * from rows 1 to 11.
     */
    float[] walk = new float[11];
    float[] bicycle = new float[11];
    float[] motorbike = new float[11];
    float[] car = new float[11];
    float[] taxi = new float[11];
    float[] train = new float[11];
    float[] gautrain = new float[11];
    float[] bus = new float[11];
    
    /**
     * Five race-group values per mode, in the order of the five labels drawn under the rings;
     * totalR holds the all-modes figures shown in 'All' mode.
     */
    float[] walkR = new float[5];
    float[] bicycleR = new float[5];
    float[] motorbikeR = new float[5];
    float[] carR = new float[5];
    float[] taxiR = new float[5];
    float[] trainR = new float[5];
    float[] gautrainR = new float[5];
    float[] busR = new float[5];
    float[] totalR = new float[5];
    
    /**
     * Two values per mode: index 0 is drawn above the 'M' label and index 1 above the 'F' label.
     */
    float[] walkMalFe = new float[2];
    float[] bicycleMalFe = new float[2];
    float[] motorbikeMalFe = new float[2];
    float[] carMalFe = new float[2];
    float[] taxiMalFe = new float[2];
    float[] trainMalFe = new float[2];
    float[] gautrainMalFe = new float[2];
    float[] busMalFe = new float[2];
    float[] totalMalFe = new float[2];

    /**
     * Each plain button image has a highlighted partner whose file name ends in 'a'. Both are
     * drawn at the same spot, and their tints decide which one shows.
     */
    PImage imgBic,imgCar,imgGau,imgMot,imgTax,imgTaxi,imgTra,imgWalk,imgBica,imgCara,imgGaua,imgMota,imgTaxa,imgTaxia,imgTraa,imgWalka;
    int tintA = 255;
    /**
     * Alpha values for the plain images. All start at 255, so every icon is visible until a button
     * is chosen. draw then sets the chosen icon to 0 and the rest to 127, or all of them to 0 in
     * 'All' mode.
     */
    int tint1 = 255,tint2 = 255,tint3 = 255,tint4 = 255,tint5 = 255,tint6 = 255,tint7 = 255,tint8 = 255;
    /**
     * Alpha values for the highlighted images. They stay hidden at 0 until draw raises the chosen
     * one, or all of them in 'All' mode, to 255.
     */
    int tint9 = 0,tint10 = 0,tint11 = 0,tint12 = 0,tint13 = 0,tint14 = 0,tint15 = 0,tint16 = 0;
    /**
     * Icon size in pixels; butImagH 133 puts a 33-pixel icon over y 133 to 166, roughly centred on
     * the button circles at y 150.
     */
    int imageH = 33, imageW = 33;
    int butImagH = 133;
    
    /**
     * One dot per income bracket per mode. The arrays follow the draw switch cases, not the button
     * order: bikeInc is the motorbike series shown for case 5.
     */
    Income[] walkInc = new Income[11];
    Income[] bicyleInc = new Income[11];
    Income[] bikeInc = new Income[11];
    Income[] carInc = new Income[11];
    Income[] taxiInc = new Income[11];
    Income[] trainInc = new Income[11];
    Income[] gautrainInc = new Income[11];
    Income[] busInc = new Income[11];
    
    Race[] walkRac = new Race[5];
    Race[] bicyleRac = new Race[5];
    Race[] bikeRac = new Race[5];
    Race[] carRac = new Race[5];
    Race[] taxiRac = new Race[5];
    Race[] trainRac = new Race[5];
    Race[] gautrainRac = new Race[5];
    Race[] busRac = new Race[5];
    Race[] totalRac = new Race[5];
    
    Gender[] walkGen = new Gender[2];
    Gender[] bicyleGen = new Gender[2];
    Gender[] bikeGen = new Gender[2];
    Gender[] carGen = new Gender[2];
    Gender[] taxiGen = new Gender[2];
    Gender[] trainGen = new Gender[2];
    Gender[] gautrainGen = new Gender[2];
    Gender[] busGen = new Gender[2];
    Gender[] totalGen = new Gender[2];
    
    /**
     * Button and axis labels. labelName2 to labelName9 follow the buttons left to right, 10 to 14
     * sit under the race rings, and 15 and 16 sit under the sex sticks.
     */
    String labelName1 = ("All");
    String labelName2 = ("Walk");
    String labelName3 = ("Bicycle");
    String labelName4 = ("Car");
    String labelName5 = ("Motorbike");
    String labelName6 = ("Gautrain");
    String labelName7 = ("Taxi");
    String labelName8 = ("Bus");
    String labelName9 = ("Train");
    String labelName10 = ("African");
    String labelName11 = ("Coloured");
    String labelName12 = ("Asian/Indian");
    String labelName13 = ("White");
    String labelName14 = ("Other");
    String labelName15 = ("M");
    String labelName16 = ("F");


    //values max and min
    float lowestMin = 0, highestMax = 100;
    float lowestMinR = 0, highestMaxR = 100;
    /**
     * Race values are mapped from 0 to 95, so a value of 95 gives the full ring thickness maxRP.
     * map does not clamp, so larger values grow past it.
     */
    float lowestMinRP = 0, highestMaxRP = 95;
    /**
     * min and max are the pixel range of the income dots (0 to 240 above the baseline). maxRP is
     * the thickest race ring, and maxG is the data value that reaches the top of a sex stick.
     */
    float min = 0, max = 240, maxR = 200, maxRP = 50, maxG = 100;
    /**
     * Zero when the fields are set up; only drawGraph sets it to 60.
     */
    float xGap;
    float yGap = 100;
    float botGraph = yGap * 2.5f;
    float topGraph = yGap * 1.2f;
    float margin = 125; //left margin of the graph
    /**
     * Computed once at construction while xGap is still 0, so it stays 125 (equal to margin) even
     * after drawGraph sets xGap. The y-axis numbers are therefore placed at 125 - 30 = 95.
     */
    float graphStart = xGap + margin; //where the axis numbers start
    //all the values for XBASE are the starting values of X where the income and the people will start, and they are increased instead of translating
    float xBase = 65;
    /**
     * fillIn adds 130 before each ring, giving centres at x 170, 300, 430, 560 and 690.
     */
    float Racexbase = 40;
    /**
     * fillIn adds 70 before each stick, giving x 850 and 920 under the 'M' and 'F' labels. None of
     * these three bases is reset, so a second fillIn call would push every object further right.
     */
    float genderBase = 780;
    
    //size of the main button
    float cirButdis = 120;
    /**
     * Button circles are 50 pixels wide, so the hover test dist < 25 covers exactly the drawn
     * circle; cirButdis spaces their centres 120 apart, starting from butX 95.
     */
    float buttonSize = 50;
    float butX = 95;
    float rectSize = 80;
    //values for the hover text
    float Xbase = 100;
    float textRXpos = 30;
    float textRaXpos = textRXpos + 40;
    //0 = nothing selected, 1 = all, 2 to 9 = single transport
    int btnChange = 0;

    /**
     * Runs once before draw. The workbook must be open before sortingData reads it, and the canvas
     * must be sized before fillIn, because Income and Gender compute their y from height.
     */
    public void setup() {

        //This is bascally how we tell to the program where is the file :-)
        reader = new XlsReader(this, "Excel_Data_Jordan_Example_100001.xls");
        //size is the size of the canvas used in processig
        size(1040, 700);
        //this is where you put the image from the folder in the program
        imgBic = loadImage("Bicycle.jpg");
        imgBica = loadImage("Bicyclea.jpg");
        imgCar = loadImage("Car.jpg");
        imgCara = loadImage("Cara.jpg");
        imgGau = loadImage("Gautrain.jpg");
        imgGaua = loadImage("Gautraina.jpg");
        imgMot = loadImage("Motobike.jpg");
        imgMota = loadImage("Motobikea.jpg");
        imgTax = loadImage("Taxi.jpg");
        imgTaxa = loadImage("Taxia.jpg");
        imgTaxi = loadImage("Taxi2.jpg");
        imgTaxia = loadImage("Taxi2a.jpg");
        imgTra = loadImage("Train.jpg");
        imgTraa = loadImage("Traina.jpg");
        imgWalk = loadImage("Walking2.jpg");
        imgWalka = loadImage("Walking2a.jpg");

        // Order matters: fillIn reads the arrays that sortingData fills.
        sortingData();
        fillIn();
    }

    /**
     * Redraws the whole frame. background clears the previous frame, then the graph frame, the
     * chosen series, the buttons and the rotated titles are painted in that order, with later
     * layers covering earlier ones.
     */
    public void draw() {
        background(16, 16, 30);
        smooth();

       
        drawGraph();
        

        // One pass per income bracket. Each case shows only index i of its income series, but the
        // race and sex loops inside each case repeat on every pass, so those shapes are drawn
        // eleven times. With btnChange 0 no case matches, and only the frame and buttons appear.
        for (int i = 0; i < 11; i++) {

            switch (btnChange) {
                // 'All' mode: every mode's dot for bracket i is shown, all plain icons are hidden
                // and all highlighted icons are shown, together with the overall race and sex
                // figures.
                case 1:
                    walkInc[i].display();
                    bicyleInc[i].display();
                    bikeInc[i].display();
                    carInc[i].display();
                    taxiInc[i].display();
                    trainInc[i].display();
                    gautrainInc[i].display();
                    busInc[i].display();
                    tintA = 255;
                    tint1 = 0;
                    tint2 = 0;
                    tint3 = 0;
                    tint4 = 0;
                    tint5 = 0;
                    tint6 = 0;
                    tint7 = 0;
                    tint8 = 0;
                    tint9 = 255;
                    tint10 = 255;
                    tint11 = 255;
                    tint12 = 255;
                    tint13 = 255;
                    tint14 = 255;
                    tint15 = 255;
                    tint16 = 255;
                    for (int r = 0; r < 5; r++) {
                        totalRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        totalGen[g].display();
                    }
                    break;
                // Single-mode cases share one pattern: the chosen mode's plain icon goes to alpha
                // 0, the other plain icons to 127, and only its highlighted icon to 255. Case 2 is
                // walking, the first button.
                case 2:
                    walkInc[i].display();
                    tint1 = 0;
                    tint2 = 127;
                    tint3 = 127;
                    tint4 = 127;
                    tint5 = 127;
                    tint6 = 127;
                    tint7 = 127;
                    tint8 = 127;
                    tint9 = 255;
                    tint10 = 0;
                    tint11 = 0;
                    tint12 = 0;
                    tint13 = 0;
                    tint14 = 0;
                    tint15 = 0;
                    tint16 = 0;
                    for (int r = 0; r < 5; r++) {
                        walkRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        walkGen[g].display();
                    }
                    break;
                case 3:
                    bicyleInc[i].display();
                    tint1 = 127;
                    tint2 = 0;
                    tint3 = 127;
                    tint4 = 127;
                    tint5 = 127;
                    tint6 = 127;
                    tint7 = 127;
                    tint8 = 127;
                    tint9 = 0;
                    tint10 = 255;
                    tint11 = 0;
                    tint12 = 0;
                    tint13 = 0;
                    tint14 = 0;
                    tint15 = 0;
                    tint16 = 0;
                    for (int r = 0; r < 5; r++) {
                        bicyleRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        bicyleGen[g].display();
                    }
                    break;
                // Case 4 is car, the third button, so it uses tint3 and tint11.
                case 4:
                    carInc[i].display();
                    tint1 = 127;
                    tint2 = 127;
                    tint3 = 0;
                    tint4 = 127;
                    tint5 = 127;
                    tint6 = 127;
                    tint7 = 127;
                    tint8 = 127;
                    tint9 = 0;
                    tint10 = 0;
                    tint11 = 255;
                    tint12 = 0;
                    tint13 = 0;
                    tint14 = 0;
                    tint15 = 0;
                    tint16 = 0;
                    for (int r = 0; r < 5; r++) {
                        carRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        carGen[g].display();
                    }
                    break;
                // Case 5 shows the motorbike series (bikeInc) and uses the fourth button's tints.
                case 5:
                    bikeInc[i].display();
                    tint1 = 127;
                    tint2 = 127;
                    tint3 = 127;
                    tint4 = 0;
                    tint5 = 127;
                    tint6 = 127;
                    tint7 = 127;
                    tint8 = 127;
                    tint9 = 0;
                    tint10 = 0;
                    tint11 = 0;
                    tint12 = 255;
                    tint13 = 0;
                    tint14 = 0;
                    tint15 = 0;
                    tint16 = 0;
                    for (int r = 0; r < 5; r++) {
                        bikeRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        bikeGen[g].display();
                    }
                    break;
                case 6:
                    gautrainInc[i].display();
                    tint1 = 127;
                    tint2 = 127;
                    tint3 = 127;
                    tint4 = 127;
                    tint5 = 0;
                    tint6 = 127;
                    tint7 = 127;
                    tint8 = 127;
                    tint9 = 0;
                    tint10 = 0;
                    tint11 = 0;
                    tint12 = 0;
                    tint13 = 255;
                    tint14 = 0;
                    tint15 = 0;
                    tint16 = 0;
                    for (int r = 0; r < 5; r++) {
                        gautrainRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        gautrainGen[g].display();
                    }
                    break;
                case 7:
                    taxiInc[i].display();
                    tint1 = 127;
                    tint2 = 127;
                    tint3 = 127;
                    tint4 = 127;
                    tint5 = 127;
                    tint6 = 0;
                    tint7 = 127;
                    tint8 = 127;
                    tint9 = 0;
                    tint10 = 0;
                    tint11 = 0;
                    tint12 = 0;
                    tint13 = 0;
                    tint14 = 255;
                    tint15 = 0;
                    tint16 = 0;
                    for (int r = 0; r < 5; r++) {
                        taxiRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        taxiGen[g].display();
                    }
                    break;
                // Case 8 is bus, the seventh button, whose icons are imgTaxi and imgTaxia.
                case 8:
                    busInc[i].display();
                    tint1 = 127;
                    tint2 = 127;
                    tint3 = 127;
                    tint4 = 127;
                    tint5 = 127;
                    tint6 = 127;
                    tint7 = 0;
                    tint8 = 127;
                    tint9 = 0;
                    tint10 = 0;
                    tint11 = 0;
                    tint12 = 0;
                    tint13 = 0;
                    tint14 = 0;
                    tint15 = 255;
                    tint16 = 0;
                    for (int r = 0; r < 5; r++) {
                        busRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        busGen[g].display();
                    }
                    break;
                case 9:
                    trainInc[i].display();
                    tint1 = 127;
                    tint2 = 127;
                    tint3 = 127;
                    tint4 = 127;
                    tint5 = 127;
                    tint6 = 127;
                    tint7 = 127;
                    tint8 = 0;
                    tint9 = 0;
                    tint10 = 0;
                    tint11 = 0;
                    tint12 = 0;
                    tint13 = 0;
                    tint14 = 0;
                    tint15 = 0;
                    tint16 = 255;
                    for (int r = 0; r < 5; r++) {
                        trainRac[r].display();
                    }
                    for (int g = 0; g < 2; g++) {
                        trainGen[g].display();
                    }
                    break;
            }
        }
        for (int i = 0; i < 8; i++) {// one pass per transport button
            float xP = butX + (cirButdis * i); //distance between the circles
            // Label x. With the CENTER alignment left by drawGraph, text at xP + 35 sits near the
            // middle of the 80-wide box that starts at xP.
            float xP2 = xP + 35;

            // The circle is filled with the background colour, so it covers whatever lies beneath
            // it.
            strokeWeight(2);
            stroke(127, 127, 127);
            fill(16, 16, 30);
            ellipse(xP, 150, buttonSize, buttonSize);
            //when the mouse is hovering over the buttons...
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2) {
                // On hover, a ring 5 pixels wider is drawn, plus a stem from the circle's lower
                // edge (y 179) down to a label box at y 190.
                strokeWeight(3);
                ellipse(xP, 150, buttonSize + 5, buttonSize + 5);

                strokeWeight(2);
                stroke(127, 127, 127);
                line(xP, 150 + 29, xP, 150 + 40);
                fill(40, 29, 0, 70+10);
                // The last four arguments are the corner radii (top-left, top-right, bottom-right,
                // bottom-left), which leave the box's top-left corner square.
                rect(xP, 150 + 40, rectSize, 20, 0, 6, 12, 0);

            }
            // Each test pairs the hover check with one button index, so only the hovered button's
            // name is printed. The i order is Walk, Bicycle, Car, Motorbike, Gautrain, Taxi, Bus,
            // Train, matching mousePressed values 2 to 9.
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2 && i == 0) {
                fill(255);
                text(labelName2, xP2, 205);
            }
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2 && i == 1) {
                fill(255);
                text(labelName3, xP2, 205);
            }
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2 && i == 2) {
                fill(255);
                text(labelName4, xP2, 205);
            }
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2 && i == 3) {
                fill(255);
                // The Motorbike label is shifted 5 pixels further right than the others.
                text(labelName5, xP2 + 5, 205);
            }
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2 && i == 4) {
                fill(255);
                text(labelName6, xP2, 205);
            }
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2 && i == 5) {
                fill(255);
                text(labelName7, xP2, 205);
            }
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2 && i == 6) {
                fill(255);
                text(labelName8, xP2, 205);
            }
            if (dist(mouseX, mouseY, xP, 150) < buttonSize / 2 && i == 7) {
                fill(255);
                text(labelName9, xP2, 205);
            }
            //hover circle for the all button
            if (mouseX > 898 && mouseX < 990 && mouseY > 30 && mouseY < 80) {
                // Same rectangle as the 'All' click area in mousePressed; the ring is drawn
                // thicker while the pointer is inside it.
                strokeWeight(3);
                noFill();
                ellipse(935, 50, buttonSize, buttonSize);

            }
            // From here to the end of the loop nothing depends on i. The 'All' circle, the race
            // and sex labels and all sixteen icons are drawn at the same spots on each of the
            // eight passes.
            noFill();
            ellipse(935, 50, buttonSize, buttonSize);
            fill(255);
            textSize(14);
            // Race labels sit 30 to 48 pixels right of the ring centres at 170 to 690.
            text(labelName10, 208, 686);
            fill(255);
            textSize(14);
            text(labelName11, 348, 686);
            fill(255);
            textSize(14);
            text(labelName12, 480, 686);
            fill(255);
            textSize(14);
            text(labelName13, 600, 686);
            fill(255);
            textSize(14);
            text(labelName14, 720, 686);
            fill(255);
            textSize(14);
            text(labelName15, 852, 510);
            text(labelName16, 920, 510);

           
            
            /*TINT*/ tint(255, tint1);  image(imgWalk, 79, butImagH,imageW,imageH);
            // Plain icons sit 16 pixels left of each circle centre, so the 33-pixel image is
            // centred on it. tint(255, a) keeps full brightness and uses a as alpha. The Gautrain
            // icons sit 2 pixels lower.
            tint(255, tint2); image(imgBic, 199, butImagH,imageW,imageH);
            tint(255, tint3); image(imgCar, 319, butImagH,imageW,imageH);
            tint(255, tint4); image(imgMot, 439, butImagH,imageW,imageH);
            tint(255, tint5); image(imgGau, 559, butImagH+2,imageW,imageH);
            tint(255, tint6); image(imgTax, 679, butImagH,imageW,imageH);
            tint(255, tint7); image(imgTaxi, 799, butImagH,imageW,imageH);
            tint(255, tint8); image(imgTra, 919, butImagH,imageW,imageH);
            
            //highlighted images
            /*TINT*/ tint(255, tint9);  image(imgWalka, 79, butImagH,imageW,imageH);
            // Highlighted icons are drawn after the plain ones at identical positions, so where
            // both have alpha the highlighted one lies on top.
            tint(255, tint10); image(imgBica, 199, butImagH,imageW,imageH);
            tint(255, tint11); image(imgCara, 319, butImagH,imageW,imageH);
            tint(255, tint12); image(imgMota, 439, butImagH,imageW,imageH);
            tint(255, tint13); image(imgGaua, 559, butImagH+2,imageW,imageH);
            tint(255, tint14); image(imgTaxa, 679, butImagH,imageW,imageH);
            tint(255, tint15); image(imgTaxia, 799, butImagH,imageW,imageH);
            tint(255, tint16); image(imgTraa, 919, butImagH,imageW,imageH);

        }
        
         // Called last because it translates and rotates the matrix. Processing resets the matrix
         // at the start of each draw, so the transform does not build up between frames.
         RotateText();
    }



    /**
     * Draws the fixed frame of the chart: eleven income grid lines with bracket labels, the 0 to
     * 100 scales for the income and sex panels, titles and hints. It sets xGap to 60 on each call,
     * and the grid positions depend on that value.
     */
    public void drawGraph() {
        // Lower bracket bounds printed under the eleven grid lines; '++' marks the open end past
        // the last one.
        int[] ranges = {
            0, 800, 3200, 12800, 25600, 51200, 102400, 153000, 204800, 409600, 500000
        };
        xGap = 60;

        //vertical grid lines
        strokeWeight(2);
        stroke(30);
        fill(200);
        // i from 0 to 10 gives grid lines at x 125 to 725, running from y 250 down to yEnd = 700 -
        // 200 = 500.
        for (int i = 0; i < ranges.length; i++) {
            float pos = margin + (xGap * i);
            //the lower y of the graph
            float yEnd = height - (yGap * 2);
            line(pos, yGap * 2.5f, pos, yEnd);
            //separation lines
           line(885,240,885,490);

            // The divider at x 885 and the '++' label do not depend on i, so both are redrawn on
            // each of the eleven passes.
            textAlign(CENTER);
            textSize(12);
            text(ranges[i], pos, yEnd + 20); //words below line
            text("++", margin + (xGap * 11) - 20, yEnd + 18); //words below line
        }
      
        // Income scale labels at x 95. An income dot sits at y = 497 - value * 2.4, so a value of
        // 100 lands at 257, next to the '100' label at 250, and 25 lands at 437, near the '25'
        // label at 450.
        text("0", graphStart - 30, height - (yGap * 2)); 
        text("100", graphStart - 30, yGap * 2.5f);
        text("25", graphStart - 30, height - ((yGap * 2) + 50));
        text("50", graphStart - 30, height - ((yGap * 2) + 115));
        text("75", graphStart - 30, height - ((yGap * 2) + 180));
        
        // Sex scale labels at x 885. A stick top sits at y = 450 - value * 2, so 100 reaches 250
        // and 50 reaches 350, with the dot 8 pixels above.
        text("0", graphStart - 30+790, height - (yGap * 2)); 
        text("75", graphStart - 30+790, height - ((yGap * 2) + 200));
        text("100", graphStart - 30+790, height - ((yGap * 2) + 250));
        text("50", graphStart - 30+790, height - ((yGap * 2) + 140));
        text("25", graphStart - 30+790, height - ((yGap * 2) + 80));
      
        // Titles and hint text. Later text calls inherit this CENTER alignment, and the button
        // labels in draw rely on it.
        textAlign(CENTER);
        fill(127, 127, 127);
        textSize(25);
        text("WHO IS USING GAUTENG'S TRANSPORT SYSTEM ?", width / 2, 55);
        textSize(18);
        fill(255);
        text("SELECT", 100, 45);
        text("SEX", 885, 535);
        textSize(18);
        text("%", 990, 610);
        textSize(16);
        text("% of based on answer", 922, 660);
        text("hover over markers to see.", 920, 676);
        
        textSize(14);
        
        text("YOUR TRANSPORT:", 100, 64);
        fill(255);
        text("ALL", 935, 55);
        textSize(13);
        text("Hover or Click  !!", 940,95);
    
       
        text("R",110,520);
        
        textSize(14);
    }

    //this is where i read the columns of the .xls into the arrays
    public void sortingData() {
        // Copies spreadsheet cells into the arrays. Rows 1 to 11 of columns 1 to 8 hold the income
        // values, one column per mode in the order walk, bicycle, motorbike, car, taxi, train,
        // Gautrain, bus. Row 0 is not read, and i - 1 shifts rows 1 to 11 onto indices 0 to 10.
        for (int i = 1; i < 12; i++) {
            walk[i-1] = reader.getFloat(i, 1);
            bicycle[i-1] = reader.getFloat(i, 2);
            motorbike[i-1] = reader.getFloat(i, 3);
            car[i-1] = reader.getFloat(i, 4);
            taxi[i-1] = reader.getFloat(i, 5);
            train[i-1] = reader.getFloat(i, 6);
            gautrain[i-1] = reader.getFloat(i, 7);
            bus[i-1] = reader.getFloat(i, 8);
            
            }
        // Rows 1 to 5 of columns 9 to 17 hold the race values: the same mode order, followed by
        // the total column.
        for (int i = 1; i < 6; i++) {
            walkR[i-1] = reader.getFloat(i, 9);
            bicycleR[i-1] = reader.getFloat(i, 10);
            motorbikeR[i-1] = reader.getFloat(i, 11);
            carR[i-1] = reader.getFloat(i, 12);
            taxiR[i-1] = reader.getFloat(i, 13);
            trainR[i-1] = reader.getFloat(i, 14);
            gautrainR[i-1] = reader.getFloat(i, 15);
            busR[i-1] = reader.getFloat(i, 16);
            totalR[i-1] = reader.getFloat(i, 17);
            
            }
       // Rows 1 and 2 of columns 20 to 28 hold the sex values; columns 18 and 19 are not read.
       for (int i = 1; i < 3; i++) {
            walkMalFe[i-1] = reader.getFloat(i, 20);
            bicycleMalFe[i-1] = reader.getFloat(i, 21);
            motorbikeMalFe[i-1] = reader.getFloat(i, 22);
            carMalFe[i-1] = reader.getFloat(i, 23);
            taxiMalFe[i-1] = reader.getFloat(i, 24);
            trainMalFe[i-1] = reader.getFloat(i, 25);
            gautrainMalFe[i-1] = reader.getFloat(i, 26);
            busMalFe[i-1] = reader.getFloat(i, 27);
            totalMalFe[i-1] = reader.getFloat(i, 28);
            }
    }
   

    /**
     * Builds the display objects from the arrays and gives each mode one RGB colour, used by its
     * income dots, race rings and sex sticks (grey 127 for the totals). It depends on sortingData
     * having run and on height being set, and it advances the shared x base fields as it goes.
     */
    public void fillIn() {
        //every object of the classes below needs an instance created here,
        //with its x position, its value and its colour
        for (int i = 0; i < walkInc.length; i++) {
            // Incremented before use, so the first dot sits at 65 + 60 = 125.
            xBase += 60;
            walkInc[i] = new Income(xBase, walk[i], 250, 60,70);
            bicyleInc[i] = new Income(xBase, bicycle[i], 20, 120,0);
            bikeInc[i] = new Income(xBase, motorbike[i], 15, 80,120);
            carInc[i] = new Income(xBase, car[i], 0, 0,250);
            taxiInc[i] = new Income(xBase, taxi[i], 250, 250,0);
            trainInc[i] = new Income(xBase, train[i], 0, 250,0);
            gautrainInc[i] = new Income(xBase, gautrain[i], 240, 120,0);
            busInc[i] = new Income(xBase, bus[i], 120, 255,120);
            
        }
        for (int i = 0; i < walkRac.length; i++) {
            // Incremented before use, so the first ring sits at 40 + 130 = 170.
            Racexbase += 130;
            walkRac[i] = new Race(Racexbase, walkR[i], 250, 60,70);
            bicyleRac[i] = new Race(Racexbase,bicycleR[i], 20, 120,0);
            bikeRac[i] = new Race(Racexbase, motorbikeR[i], 15, 80,120);
            carRac[i] = new Race(Racexbase, carR[i], 0, 0,250);
            taxiRac[i] = new Race(Racexbase, taxiR[i], 250, 250,0);
            trainRac[i] = new Race(Racexbase, trainR[i], 0, 250,0);
            gautrainRac[i] = new Race(Racexbase, gautrainR[i], 240, 120,0);
            busRac[i] = new Race(Racexbase, busR[i], 120, 255,120);
            totalRac[i] = new Race(Racexbase, totalR[i], 127, 127,127);
            
        }
        for (int i = 0; i < walkGen.length; i++) {
            // Incremented before use: the first stick sits at 780 + 70 = 850 and the second at
            // 920.
            genderBase += 70;
            walkGen[i] = new Gender(genderBase, walkMalFe[i], 250, 60,70);
            bicyleGen[i] = new Gender(genderBase,bicycleMalFe[i], 20, 120,0);
            bikeGen[i] = new Gender(genderBase, motorbikeMalFe[i], 15, 80,120);
            carGen[i] = new Gender(genderBase, carMalFe[i], 0, 0,250);
            taxiGen[i] = new Gender(genderBase, taxiMalFe[i], 250, 250,0);
            trainGen[i] = new Gender(genderBase, trainMalFe[i], 0, 250,0);
            gautrainGen[i] = new Gender(genderBase, gautrainMalFe[i], 240, 120,0);
            busGen[i] = new Gender(genderBase, busMalFe[i], 120, 255,120);
            totalGen[i] = new Gender(genderBase, totalMalFe[i], 127, 127,127);
            
        }
        
    }
    
    /**
     * Maps a click to btnChange. The hit rectangles do not overlap, so at most one test matches. A
     * click outside them leaves the current choice in place, and nothing sets btnChange back to 0.
     * Each button rectangle spans 60 pixels from 35 left of its circle centre (for example 60 to
     * 120 around the walking circle at 95) and y 130 to 200.
     */
    public void mousePressed() {
        
        // Same 898-990 by 30-80 area that draw rings on hover and that the display methods test
        // for the value preview.
        if (mouseX> 898 && mouseX < 990 && mouseY > 30 && mouseY < 80) {
            btnChange = 1;
        }
         if (mouseX > 60 && mouseX < 60+60 && mouseY >  130 && mouseY < 130+70) {
            btnChange = 2;
        }
         if (mouseX > 180 && mouseX < 180+60 && mouseY >  130 && mouseY < 130+70) {
            btnChange = 3;
        }
         if (mouseX > 300 && mouseX < 300+60 && mouseY >  130 && mouseY < 130+70) {
            btnChange = 4;
        }
         if (mouseX > 420 && mouseX < 420+60 && mouseY >  130 && mouseY < 130+70) {
            btnChange = 5;
        }
         if (mouseX > 540 && mouseX < 540+60 && mouseY >  130 && mouseY < 130+70) {
            btnChange = 6;
        }
         if (mouseX > 660 && mouseX < 660+60 && mouseY >  130 && mouseY < 130+70) {
            btnChange = 7;
        }
         if (mouseX > 780 && mouseX < 780+60 && mouseY >  130 && mouseY < 130+70) {
            btnChange = 8;
        }
         if (mouseX > 900 && mouseX < 900+60 && mouseY >  130 && mouseY < 130+70) {
            btnChange = 9;
        }
    }
    /**
     * Moves the origin to (50, 460) and turns it a quarter turn counter-clockwise, so a text point
     * (x, y) lands on screen at (50 + y, 460 - x). 'INCOME by' at (100, -10) therefore reads
     * upward at (40, 360) beside the income axis, and 'RACES' at (-150, -10) lands at (40, 610),
     * level with the race rings. It must run after all other drawing in draw, since the transform
     * stays in force for the rest of the frame.
     */
    public void RotateText() {
        translate(width/4-210, height/2+110);
        rotate(-HALF_PI);
        textSize(18);
        text("INCOME by",100,-10);
        textSize(18);
        text("% of People",100,+20);
        textSize(19);
        text("RACES",-150,-10);
    }
   
    /**
     * A vertical stick with a dot on top for one sex value. The stick rises from y 490 by two
     * pixels per unit and reaches the top of the scale at a value of 100.
     */
    class Gender {
        /**
         * Value truncated to an int for the hover readout, so 48.7 shows as 48.
         */
        int dotRealValue;//values loaded in an array
        float myColR, myColG, myColB;
        float xpos, ypos, yGenderpos;
        float genderMinLen = 0;
        /**
         * Pixel height of a full-scale value.
         */
        float genderMaxLen = 200; // this is the length of the stick
        float mySize = 15;
 
        Gender(float xpos, float tempValue, float myColR, float myColG, float myColB) {


            this.myColR = myColR;
            this.myColG = myColG;
            this.myColB = myColB;
            this.xpos = xpos;
            dotRealValue = PApplet.parseInt(tempValue);//numbers value
            //map stretches the value from the data scale to the length of the stick
            ypos = map(tempValue, min, maxG, genderMinLen, genderMaxLen);
            // Stick top is 700 - ypos - 250. A value of 30 maps to ypos 60 and a top at y 390, so
            // the stick runs from 390 to 490. Because this reads height, the canvas must already
            // be sized.
            yGenderpos = height - ypos - 50 - 80 - 120;//make it go up from the bottom of the stick
           
        }

        /**
         * Draws the stick, then the dot 8 pixels above the stick top; the hover test uses that
         * same dot centre.
         */
        public void display() {
            // line
            stroke(myColR, myColG, myColB);
            strokeWeight(2);
            line(xpos, yGenderpos, xpos, 490);
            // dot
            fill(myColR, myColG, myColB);
            noStroke();
            ellipse(xpos, yGenderpos - 8, mySize, mySize);

            // When the dot is hovered, the value appears in large translucent text at the shared
            // readout spot (885, 630) and the dot is redrawn 30 brighter per channel. Otherwise,
            // while the pointer is over the 'All' button and a single mode is shown, the value is
            // printed under the stick at y 533 in the current text size.
            if (dist(mouseX, mouseY, xpos, yGenderpos - 8) < mySize / 2) {
                textSize(70);
                fill(myColR, myColG, myColB,50);
               
                text(dotRealValue, 885, 630);
                fill(myColR + 30, myColG + 30, myColB + 30);
                ellipse(xpos, yGenderpos - 8, mySize, mySize);
            } 
            else if (mouseX > 898 && mouseX < 990 && mouseY > 30 && mouseY < 80 && btnChange > 1) { 
                fill(myColR, myColG, myColB,50);
                text(dotRealValue, xpos, 533);
            }

        }
    }

    /**
     * One dot on the income chart for one mode and one bracket.
     */
    class Income {
        int dotRealValue;//values loaded in an array.
        int myColor;
        float myColR, myColG, myColB;
        float mySize;
        float xpos, ypos, ymapV;
        Income(float xpos, float tempValue, float myColR, float myColG, float myColB) {
            mySize = 12;
            myColor = color(100);

            
            this.myColR = myColR;
            this.myColG = myColG;
            this.myColB = myColB;
            // Truncated toward zero for display, so 12.9 shows as 12.
            dotRealValue = PApplet.parseInt(tempValue);
            this.xpos = xpos;
            //map stretches the value from the data scale (0 to 100) to the height of the graph
            ymapV = map(tempValue, lowestMin, highestMax, min, max);
            ypos = height - yGap * 2 - 3 - ymapV;

        }

        /**
         * Hovering the dot shows its value in the big readout only when a single mode is selected
         * (btnChange above 1), so dot hovers show nothing in 'All' mode. Hovering the 'All' button
         * in single-mode view instead prints the value 20 pixels above each dot, at size 14, in
         * the dot's colour left by the fill above.
         */
        public void display() {
            noStroke();
            fill(myColR, myColG, myColB);
            ellipse(xpos, ypos, mySize, mySize);

            strokeWeight(2);
            textSize(14);
            if (dist(mouseX, mouseY, xpos, ypos) < mySize / 2
                    && btnChange > 1) { 
                textSize(70);
                fill(myColR, myColG, myColB);
                text(dotRealValue, 885, 630);
                
                } else if (mouseX > 898 && mouseX < 990 && mouseY > 30 && mouseY < 80&& btnChange > 1) {
                text(dotRealValue, xpos, ypos - 20);
            }
            
        }
    }

   
   // RACES CIRCLES
    class Race {
        /**
         * Race ring for one mode and one race group. The ring's stroke weight, not its diameter,
         * carries the value, so the diameter stays at 60.
         */
        int dotRealValue;//values loaded in an array
        int myColor;
        float myColR, myColG, myColB;
        float mySize, ySize;
        float xpos, ypos, ymapVR;

        Race(float xpos, float tempValue, float myColR, float myColG, float myColB) {
            mySize = 60;
            myColor = color(100+ymapVR, 200+ySize, 180);
      
            this.myColR = myColR;
            this.myColG = myColG;
            this.myColB = myColB;
            dotRealValue = PApplet.parseInt(tempValue);
            this.xpos = xpos;
            //map stretches the value from the data scale to the ring thickness
            ySize = map(tempValue, lowestMinRP, highestMaxRP, min, maxRP);
            ymapVR = map(tempValue, lowestMinRP, highestMaxRP, min, maxR);
        }

        /**
         * Draws the ring, the readout on hover and a faint tab below the ring.
         */
        public void display() {

            // Each of the five passes draws the same ring in the same place.
            for (int i1 = 0; i1 < 5; i1++) {
                stroke(myColR, myColG, myColB);
                strokeWeight(ySize);
                noFill();
                ellipse(xpos, 610, mySize, mySize);
            }
            // Hovering within 30 pixels of the ring centre (xpos, 610) shows the value at the
            // readout spot. Otherwise, hovering the 'All' button in single-mode view prints it at
            // (xpos + 55, 665), beside the race label.
            if (dist(mouseX, mouseY, xpos, 610) < mySize / 2) {
                textSize(70);
                fill(myColR, myColG, myColB,50);
                text(dotRealValue, 885, 630);
            } else if (mouseX > 898 && mouseX < 990 && mouseY > 30 && mouseY < 80&& btnChange > 1) {
                fill(myColR, myColG, myColB,50);
                text(dotRealValue, xpos+55, 665);
                
            }
            

            // Draws a stronger tab while the pointer is within 30 pixels of (xpos, 600), a point
            // 10 pixels above the centre used by the readout test.
            if (dist(mouseX, mouseY, xpos, 600) < mySize / 2) {
                //hover highlight:
                stroke(myColR, myColG, myColB, 20);
                strokeWeight(2);
                line(xpos, 650 - 10, xpos, 680 - 10);
               
                fill(myColR, myColG, myColB, 40);
                rect(xpos, 680 - 10, rectSize + 20, 20, 0, 6, 12, 0);
            }
            //rest state
            stroke(myColR, myColG, myColB, 20);
            // Always drawn: a faint stem from y 640 to 670 and a 100-wide tab from y 670 to 690,
            // which the race labels at y 686 sit on.
            strokeWeight(2);
            line(xpos, 650 - 10, xpos, 680 - 10);
           
            fill(myColR, myColG, myColB, 15);
            rect(xpos, 680 - 10, rectSize + 20, 20, 0, 6, 12, 0);
        }

    }
        /**
         * Starts the sketch full-screen with the given background and stop-button colours. The
         * class name must come after the options, and any command-line arguments are appended
         * after it for the sketch to receive.
         */
        public static void main(String[] args) {
		String[] processingArgs = { "--full-screen","--bgcolor=#666666","--stop-color=#cccccc", "Final_Exam_Data_Project_545125_Riccardo_Tagliatti" };
		if (args != null) {
			PApplet.main(concat(processingArgs, args));
		} else {
			PApplet.main(processingArgs);
		}
	}
}
