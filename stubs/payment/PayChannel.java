/*
 * Stand-in for the payment channel the app's server asks whether an order was paid. The code
 * names no payment SDK or gateway, and none can be had here, so this channel never takes money:
 * it answers unpaid, unless a test's own call (answerPaid) makes it answer paid.
 */
package payment;

import java.math.BigDecimal;

public class PayChannel {
    private static volatile boolean paid;

    /** Only tests call this: what the channel answers from now on. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** Whether the payer paid the order of this number and amount. */
    public static boolean isPaid(String orderNo, BigDecimal amount) {
        return paid;
    }
}
