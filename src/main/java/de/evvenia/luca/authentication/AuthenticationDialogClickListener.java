/*
 * Routes Android dialog button clicks to one of three static handlers chosen by the stored index.
 * The dialog and the pressed button value are forwarded unchanged, along with the stored target.
 */
package de.evvenia.luca.authentication;

import android.content.DialogInterface;

import de.evvenia.luca.ui.qrcode.DocumentBarcodeProcessor;
import de.evvenia.luca.ui.terms.UpdatedTermsActivity;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class AuthenticationDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object target;

    public AuthenticationDialogClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 treats the target as an AuthenticationRequest and index 1 as an RxJava
        // BehaviorSubject. Every other index assumes an UpdatedTermsActivity, so the target must
        // match or the click throws ClassCastException.
        switch (this.index) {
            case 0:
                AuthenticationUiExtension.onAuthenticationDialogClick((AuthenticationRequest) this.target, dialog, which);
                return;
            case 1:
                DocumentBarcodeProcessor.onDocumentDialogClick((BehaviorSubject) this.target, dialog, which);
                return;
            default:
                UpdatedTermsActivity.onTermsDialogClick((UpdatedTermsActivity) this.target, dialog, which);
                return;
        }
    }
}
