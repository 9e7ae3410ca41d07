/*
 * Describes one card type by name, an icon resource id, and the list of number lengths it allows.
 */
package com.briredex.qtvtutor.data.models;

import java.util.ArrayList;

public final class PaymentCard {

    String cardName;
    int drawable;
    ArrayList<Integer> possibleLengths;

    public PaymentCard(String cardName, ArrayList<Integer> possibleLengths, int drawable) {
        this.cardName = cardName;
        this.possibleLengths = possibleLengths;
        this.drawable = drawable;
    }

    public String getCardName() {
        return cardName;
    }

    /**
     * Returns the last list entry, which is the longest only if lengths are stored ascending, e.g.
     * [13, 16, 19] gives 19; an empty list throws IndexOutOfBoundsException.
     */
    public int getMaxLength(){
        return possibleLengths.get(possibleLengths.size()-1);
    }

    public ArrayList<Integer> getPossibleLengths() {
        return possibleLengths;
    }

    public int getDrawable() {
        return drawable;
    }
}
