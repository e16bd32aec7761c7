/*
 * Stand-in for the payment gateway (not a real payment service): no money moves and no payment
 * page opens. Every payment answers UNPAID, unless a test has called setPaidForTests(true), which
 * the app never calls; then it answers PAID with a transaction id made from the order id.
 */
package payment;

public final class PaymentGateway {

    public enum Status { PAID, UNPAID }

    /** The answer to one payment: its status and, when paid, the gateway's transaction id. */
    public static final class Result {
        public final Status status;
        public final String transactionId;

        Result(Status status, String transactionId) {
            this.status = status;
            this.transactionId = transactionId;
        }
    }

    private static volatile boolean paid;

    private PaymentGateway() {
    }

    /** For tests only: makes the following payments answer PAID (true) or UNPAID (false). */
    public static void setPaidForTests(boolean paidForTests) {
        paid = paidForTests;
    }

    /** Asks for the payment of an order's amount. */
    public static Result pay(String orderId, long amount) {
        if (!paid || orderId == null || amount <= 0) {
            return new Result(Status.UNPAID, null);
        }
        return new Result(Status.PAID, "pay_" + orderId);
    }
}
