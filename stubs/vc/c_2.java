package vc;

/**
 * Stand-in: Lottie's ScaleXY (com.airbnb.lottie.value.ScaleXY, in the build) under the obfuscated
 * name that app/animation/DefaultValues uses.
 */
public class c_2 extends com.airbnb.lottie.value.ScaleXY {
}
