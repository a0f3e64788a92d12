package component

/** Stand-in for Adyen's component delegate (com.adyen.checkout is not served) under the name the code uses; type only. */
interface ComponentDelegate
