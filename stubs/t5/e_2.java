// Stand-in for Play Core's Task (plain: results are kept here, listeners are called on completion).
package t5;

public abstract class e_2<ResultT> {
    // getException
    public abstract Exception a();

    // getResult
    public abstract ResultT b();

    // isSuccessful
    public abstract boolean c();

    // addOnCompleteListener
    public abstract e_2<ResultT> d(a_2 listener);
}
