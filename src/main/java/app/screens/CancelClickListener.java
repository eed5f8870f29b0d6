/*
 * Dismisses a dialog when one of its buttons is pressed.
 */
package app.screens;

import android.content.DialogInterface;

public final class CancelClickListener
implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Every value of kind, including values other than 0 and 1, takes a branch that cancels
        // the dialog, so kind has no other effect here.
        switch(this.kind) {
            case 0: {
                dialogInterface.cancel();
                return;
            }
            case 1: {
                dialogInterface.cancel();
                return;
            }
            default: {
                dialogInterface.cancel();
                return;
            }
        }
    }
}
