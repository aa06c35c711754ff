/*
 * Accepts only status codes 0, 1 and 2 as valid.
 */
package app.mobile.business.sociaty.vo;

public class SociatyStatusCheck {

    public static boolean isValidStatus(int status){
        return status == 0 || status == 1 || status == 2;
    }
}
