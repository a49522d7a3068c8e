/*
 * ClassType holding a raw Java Class and handing back the same Class object it was given.
 */
package jvm;

import reflect.ClassType;

public final class ClassContainer implements ClassType {

    private final Class wrappedClass;

    public ClassContainer(Class wrappedClass) {
        this.wrappedClass = wrappedClass;
    }

    public Class getWrappedClass() {
        return wrappedClass;
    }
}
