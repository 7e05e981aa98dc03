package com.github.galdenex.wblib.utils;

/**
 * 操作参数类
 */
public class Operation {
    /**
	 * 当前的操作方法
	 */
	private int method;
	/**
	 * 参数1
	 */
	private Object argument;
	/**
	 * 参数2
	 */
	private Object argument1;
	/**
	 * 参数3
	 */
	private Object argument2;

	/**
	 * For method 1, OperationManager stores the action in argument and the page position in
	 * argument1, both as Integer.
	 */
	public Object getArgument() {
		return argument;
	}

	public Object getArgument1() {
		return argument1;
	}

	public Object getArgument2() {
		return argument2;
	}

	public int getMethod() {
		return method;
	}

	public void setArgument(Object argument) {
		this.argument = argument;
	}

	public void setArgument1(Object argument1) {
		this.argument1 = argument1;
	}

	public void setArgument2(Object argument2) {
		this.argument2 = argument2;
	}

	public void setMethod(int method) {
		this.method = method;
	}

}
