/*
 * Format checks for user input (email, mobile number, postal code and password), reached through
 * getInstance().
 */
package com.hb.enterprisev3.util;

import java.util.regex.Pattern;

public class ValidateUtil {
	private static ValidateUtil instance;

	public synchronized static ValidateUtil getInstance() {
		if (instance == null) {
			return new ValidateUtil();
		} else {
			return instance;
		}
	}

	public boolean isEmail(String email) {
		if(email != null && !"".equals(email)){
			// The whole string must match: word characters joined by -, + or ., then an @, then
			// dot-separated word parts containing at least one dot.
			String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
			return Pattern.compile(regex).matcher(email).matches();
		}else{
			return false;
		}
	}
	 
	public boolean isMobileNO(String mobiles) {
		// Only the length is checked, so any 11-character string passes.
		if(mobiles !=null && mobiles.length()==11){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isPostEncoding(String postCode) {
		// Requires six digits with a non-zero first digit; a null postCode throws.
		String regex = "^[1-9][0-9]{5}$";
		return Pattern.compile(regex).matcher(postCode).matches();
	}
	
	/**
	 * Returns "" when the password is acceptable and otherwise the message to show. For example,
	 * "ab 1234" fails on the space and "abc12" fails on length.
	 */
	public String isPwd(String pwd) {
		String result = "";
		if (pwd != null && !pwd.equals("")) {
			if (pwd.contains(" ")) {
				result = "密码不允许空格";
			}else if (pwd.length() < 6 || pwd.length() > 18) {
				result = "密码由6-18位组成，请检查";
			}
		} else {
			result = "请输入密码";
		}

		return result;
	}
}
