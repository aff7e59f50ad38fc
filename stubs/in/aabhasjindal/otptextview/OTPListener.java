// Stand-in for OtpView (not served): what an OtpTextView tells as its digits are typed.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    /** The entered digits changed. */
    void onInteractionListener();

    /** Every box is filled; otp holds all the digits. */
    void onOTPComplete(String otp);
}
