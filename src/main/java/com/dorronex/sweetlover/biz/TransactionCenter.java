package com.dorronex.sweetlover.biz;

import java.util.HashMap;

/**
 * Holds at most one live transaction (a BasicTx) per class, shared between screens and ops.
 */
public class TransactionCenter {

	public static final TransactionCenter inst = new TransactionCenter();

	private final HashMap<Class<?>, BasicTx> txs = new HashMap<Class<?>, BasicTx>();

	/**
	 * With create false, the live tx of the class or null; with create true, a new one that
	 * replaces it.
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T extends BasicTx> T getUniqueTx(boolean create, Class<T> clazz) {
		if (!create) {
			return (T) txs.get(clazz);
		}
		T tx;
		try {
			tx = clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("no tx of " + clazz, e);
		}
		txs.put(clazz, tx);
		return tx;
	}

	/**
	 * Drops tx if it is still the live one of its class.
	 */
	public synchronized void clearTx(BasicTx tx) {
		if (tx != null && txs.get(tx.getClass()) == tx) {
			txs.remove(tx.getClass());
		}
	}

	private synchronized void putTx(BasicTx tx) {
		txs.put(tx.getClass(), tx);
	}

	public static class BasicTx {
		public int state;

		/**
		 * Makes this the live tx of its class.
		 */
		public void sync() {
			inst.putTx(this);
		}

		/**
		 * Ends this tx: it is no longer the live one of its class.
		 */
		public void endTx() {
			inst.clearTx(this);
		}
	}
}
