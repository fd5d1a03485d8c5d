/*
 * Callback for a payment or withdrawal outcome, called with true when it succeeded.
 */
package com.telvefen.controller.payment;

/**
 * 支付（或提现）的结果
 */
public interface PayResultListener {
    void onPayResult(boolean isSuccess);
}
