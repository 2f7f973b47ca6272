/*
 * Carries a single redeem-instructions string through a plain getter and setter; nothing is
 * checked or changed.
 */
package com.jalvono.allegiant.modules.deals.model;

/**
 * Response wrapper holding the redeem instructions.
 */
public class RedeemInstructionsParam {

    private String redeemInstructions;

    public String getRedeemInstructions() {
        return redeemInstructions;
    }

    public void setRedeemInstructions(String redeemInstructions) {
        this.redeemInstructions = redeemInstructions;
    }
}
