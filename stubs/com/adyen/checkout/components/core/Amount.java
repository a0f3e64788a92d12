package com.adyen.checkout.components.core;

/**
 * Stand-in for Adyen's Amount (com.adyen.checkout:components-core, not served by the registry):
 * the amount of a payment. Only the type is used here (VoucherOutputData.totalAmount).
 */
public class Amount {
}
