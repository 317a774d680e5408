package com.bm.billing;

/**
 * Stand-in for the billing service, which is not rebuilt here: every purchase answers unpaid,
 * unless a test's own call to answerPaid(true) has set it to answer paid.
 */
public class Billing {
    private static boolean paid;

    public static void answerPaid(boolean paid){
        Billing.paid = paid;
    }

    public static boolean pay(int index){
        return paid;
    }
}
