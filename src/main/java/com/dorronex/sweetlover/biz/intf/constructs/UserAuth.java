/*
 * Keeps a user's login and account data in one bean keyed by the Long id, the @PrimaryKey under
 * the @Persistent marker. Each field has a plain getter and setter with no check, so unset fields
 * read null.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class UserAuth {
	@PrimaryKey
	private Long id;

	private String passport;

	private String token;

	private Integer loginType;

	/**
	 * passwd is a String held as given, in the same way as passport, token and account.
	 */
	private String passwd;

	/**
	 * balance and balanceWithDraw are separate Integers; setting one does not update the other.
	 */
	private Integer balance;

	private Integer balanceWithDraw;

	/**
	 * imToken and imToken2 are independent Strings; setting one leaves the other as it was.
	 */
	private String imToken;

	private String account;

	private String imToken2;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPassport() {
		return passport;
	}

	public void setPassport(String passport) {
		this.passport = passport;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Integer getLoginType() {
		return loginType;
	}

	public void setLoginType(Integer loginType) {
		this.loginType = loginType;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public Integer getBalance() {
		return balance;
	}

	public void setBalance(Integer balance) {
		this.balance = balance;
	}

	public Integer getBalanceWithDraw() {
		return balanceWithDraw;
	}

	public void setBalanceWithDraw(Integer balanceWithDraw) {
		this.balanceWithDraw = balanceWithDraw;
	}

	public String getImToken() {
		return imToken;
	}

	public void setImToken(String imToken) {
		this.imToken = imToken;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getImToken2() {
		return imToken2;
	}

	public void setImToken2(String imToken2) {
		this.imToken2 = imToken2;
	}
}
