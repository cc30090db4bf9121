/*
 * Checked exception carrying an optional numeric id and an optional Rezultat. Each constructor
 * either takes a literal message or looks up a string resource, which can be formatted with args
 * and chained to a cause.
 */
package eu.ralsaren.fiscalizationlibrary;

import eu.ralsaren.fiscalizationlibrary.util.entity.Rezultat;

/**
 * id is 0 for the plain-message forms and the resource id otherwise. Resource forms resolve their
 * text while constructing, through ObvimexLibrary.getContext(), so that context must be
 * available or building the error itself fails.
 */
public class PantheonError extends Exception {
    private static final long serialVersionUID = -3562188718695010238L;
    protected int id;
    /**
     * Stays null unless a constructor taking a Rezultat is used; getRezultat then returns null.
     */
    protected Rezultat rezultat;

    public PantheonError(String detailMessage) {
        super(detailMessage);
        this.id = 0;
    }

    public PantheonError(int resId) {
        super(ObvimexLibrary.getContext().getResources().getString(resId));
        this.id = resId;
    }

    public PantheonError(int resId, Rezultat rezultat) {
        super(ObvimexLibrary.getContext().getResources().getString(resId));
        this.id = resId;
        this.rezultat = rezultat;
    }

    public PantheonError(int resId, Object... args) {
        // getString(resId, args) fills the resource's format placeholders from args. For example,
        // a resource with one %s and args {"X"} yields a message containing X.
        super(ObvimexLibrary.getContext().getResources().getString(resId, args));
        this.id = resId;
    }

    public PantheonError(int resId, Rezultat rezultat, Object... args) {
        super(ObvimexLibrary.getContext().getResources().getString(resId, args));
        this.id = resId;
        this.rezultat = rezultat;
    }

    public PantheonError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.id = 0;
    }

    public PantheonError(int resId, Throwable throwable) {
        super(ObvimexLibrary.getContext().getResources().getString(resId), throwable);
        this.id = resId;
    }

    public PantheonError(int resId, Throwable throwable, Object... args) {
        super(ObvimexLibrary.getContext().getResources().getString(resId, args), throwable);
        this.id = resId;
    }

    /**
     * This is the only form taking a cause, a Rezultat and format args together. BusinessError
     * reaches it by passing throwable before rezultat.
     */
    public PantheonError(int resId, Throwable throwable, Rezultat rezultat, Object... args) {
        super(ObvimexLibrary.getContext().getResources().getString(resId, args), throwable);
        this.id = resId;
        this.rezultat = rezultat;
    }

    public int getId() {
        return this.id;
    }

    public Rezultat getRezultat() {
        return this.rezultat;
    }
}
