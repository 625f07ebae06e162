package com.pingan.androidjsbridge;

/**
 * One call from the page: the object name the method was added under, the method name and the
 * arguments in their order.
 */
public class JavaMethodInvokeInfo {

    private final String nameSpace;
    private final String methodName;
    private final Object[] arguments;

    public JavaMethodInvokeInfo(String nameSpace, String methodName, Object[] arguments) {
        this.nameSpace = nameSpace;
        this.methodName = methodName;
        this.arguments = arguments;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public String getMethodName() {
        return methodName;
    }

    public Object[] getArguments() {
        return arguments;
    }
}
