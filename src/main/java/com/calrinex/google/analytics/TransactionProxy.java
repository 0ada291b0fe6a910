/*
 * Collects a transaction's id, affiliation, tax, shipping and item dicts for a script. The fields
 * are plain Java state, not proxy properties, and trackTransaction reads them through the getters
 * and the package-private item list.
 */
package com.calrinex.google.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollProxy;

/**
 * A transaction and its items, which a tracker sends as one transaction hit and one item hit per
 * item. Amounts are in micros.
 */
public class TransactionProxy extends KrollProxy
{
	private String transactionID;
	private String affiliation;
	/**
	 * Tax and shipping start at 0, so a transaction whose script never sets them still totals from
	 * its items alone.
	 */
	private Long taxMicros = 0L;
	private Long shippingMicros = 0L;
	/**
	 * Holds the script's item maps as given, with no copy; trackTransaction copies each one before
	 * adding transactionID.
	 */
	private final List<HashMap> items = new ArrayList<>();

	public void setTransactionID(String transactionID)
	{
		this.transactionID = transactionID;
	}

	public String getTransactionID()
	{
		return transactionID;
	}

	public void setAffiliation(String affiliation)
	{
		this.affiliation = affiliation;
	}

	public String getAffiliation()
	{
		return affiliation;
	}

	public void setTaxMicros(Long taxMicros)
	{
		this.taxMicros = taxMicros;
	}

	public Long getTaxMicros()
	{
		return taxMicros;
	}

	public void setShippingMicros(Long shippingMicros)
	{
		this.shippingMicros = shippingMicros;
	}

	public Long getShippingMicros()
	{
		return shippingMicros;
	}

	/** An item: sku, name, category, priceMicros and quantity. */
	public void addItem(HashMap item)
	{
		// No keys are checked here. A duplicate item is kept and sent twice, and its price counts
		// twice in the total.
		items.add(item);
	}

	List<HashMap> getItems()
	{
		// Returns the live list, so items added later are included in any later trackTransaction
		// call.
		return items;
	}
}
