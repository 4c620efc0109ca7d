/*
 * Checked exception for core failures that can hold a cause in mE; the Throwable constructors fold
 * the cause's class name and message into the message, and printStackTrace prints the cause's
 * trace after its own.
 */
package org.linphone.core;

public class LinphoneCoreException extends java.lang.Exception {
	Throwable mE;

	public LinphoneCoreException() {
		super();
	}

	public LinphoneCoreException(String message) {
		super(message);
	}

	public LinphoneCoreException(Throwable throwable) {
		this(throwable.getClass().getName() + " " + throwable.getMessage());
		mE = throwable;
	}
	public  LinphoneCoreException(String message,Throwable throwable){
		super(message+"caused by ["+throwable.getClass().getName()+" "+throwable.getMessage()+"]");
		mE=throwable;
	}
	public void printStackTrace() {
		super.printStackTrace();
		if (mE != null) {
			mE.printStackTrace();
		}
	}
}
