/*
 * Interface constants used as ready-made defaults: boxed integers and floats, separate PointF
 * objects, an empty array, a typeface, an options object and a bitmap. Interface fields are
 * implicitly public static final, so each is built once when the interface is initialized, in
 * declaration order.
 */
package app.animation;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DefaultValues {

    Integer integerOne = 1;
    Integer integerTwo = 2;
    Integer integerThree = 3;
    Integer integerFour = 4;
    Integer integerFive = 5;
    /**
     * Each PointF is its own mutable object at (0, 0); as they are shared, writing to one changes
     * it for every reader.
     */
    PointF pointOne = new PointF();
    PointF pointTwo = new PointF();
    PointF pointThree = new PointF();
    PointF pointFour = new PointF();
    PointF pointFive = new PointF();
    Float floatFifteen = 15f;
    Float floatSixteen = 16f;
    Float floatSeventeen = 17f;
    Float floatZero = 0f;
    Float floatOne = 1f;
    // Aliases share the instance of the value they refer to
    Float floatZeroAlias = floatZero;
    Float floatZeroAliasTwo = floatZeroAlias;
    Float floatTwo = 2f;
    Float floatThree = 3f;
    Float floatFour = 4f;
    Float floatFive = 5f;
    Float floatSix = 6f;
    Float floatSeven = 7f;
    Float floatEight = 8f;
    Float floatNine = 9f;
    Float floatTen = 10f;
    Float floatEleven = 11f;
    Float floatTwelve = 12f;
    Float floatTwelvePointOne = 12.1f;
    Float floatThirteen = 13f;
    Float floatFourteen = 14f;
    /**
     * These refer to fields declared above them, since Java rejects a forward reference by simple
     * name in an initializer.
     */
    Float floatFifteenAlias = floatFifteen;
    Float floatSixteenAlias = floatSixteen;
    Float floatSeventeenAlias = floatSeventeen;
    Float floatEighteen = 18f;
    String dynamicText = createDynamicText();
    ColorFilter defaultColorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    vc.c_2 defaultOptions = new vc.c_2();
    /**
     * Uses integerOne for both sides, giving a 1x1 ALPHA_8 bitmap; the qualified name skips the
     * forward-reference check, so only the earlier declaration of integerOne keeps it from being
     * null and failing on unboxing.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(DefaultValues.integerOne, DefaultValues.integerOne, Bitmap.Config.ALPHA_8);

    static String createDynamicText() {
        return "dynamic_text";
    }

}
