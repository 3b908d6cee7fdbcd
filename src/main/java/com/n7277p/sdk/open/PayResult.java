/*
 * Empty result type, with no fields or methods, that SDKListener.onPayResult receives.
 */
package com.n7277p.sdk.open;

public class PayResult {
}
