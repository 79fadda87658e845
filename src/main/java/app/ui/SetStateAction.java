/*
 * A deferred action that holds an int. Depending on which constructor built it, invoking it either
 * passes the value to a callback or writes it into a MutableValue.
 */
package app.ui;

import compose.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetStateAction implements Function0 {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * This constructor is used for a MutableValue target, and invoke then writes the boxed value.
     * For example, SetStateAction(2, tab) sets tab to 2.
     */
    public SetStateAction(int value, MutableValue state) {
        this.kind = 1;
        this.value = value;
        this.target = state;
    }

    /**
     * This constructor is used for a Function1 target. invoke calls the function with the boxed
     * value and drops its return value.
     */
    public SetStateAction(int value, Function1 callback) {
        this.kind = 0;
        this.target = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        Object obj = this.target;
        int value = this.value;
        switch (this.kind) {
            case 0:
                Integer boxedValue = Integer.valueOf(value);
                ((Function1) obj).invoke(boxedValue);
                return done;
            default:
                Integer boxedState = Integer.valueOf(value);
                ((MutableValue) obj).setValue(boxedState);
                return done;
        }
    }
}
