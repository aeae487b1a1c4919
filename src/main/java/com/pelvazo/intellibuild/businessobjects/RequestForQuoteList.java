/*
 * Typed list of RequestForQuote objects that exposes the inherited delete, save, property lookup
 * and indexing operations through IRequestForQuoteList. The delete and save wrappers turn any
 * Throwable into a CalculatorException, thrown via @SneakyThrows, so calculation code handles a
 * single exception type.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteList;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import lombok.SneakyThrows;

public class RequestForQuoteList extends BaseBusinessObjectList<RequestForQuote>
	implements IRequestForQuoteList {

	private static final long serialVersionUID = 961546524168619887L;

	@SneakyThrows
	@Override
	public void deleteList() {

		try {

			this.delete();

		} catch (Throwable ex) {

			throw new CalculatorException(ex);
		}

	}

	@SneakyThrows
	@Override
	public void saveList() {

		try {

			this.SaveList();

		} catch (Throwable ex) {

			throw new CalculatorException(ex);
		}

	}

	@SneakyThrows
	@Override
	public IRequestForQuote findByPropertyValue(String propertyName, Object value) {

		try {

			// Only SFAException is converted here; any other exception propagates unchanged.
			return this.FindByPropertyValue(propertyName, value);

		} catch (SFAException ex) {

			throw new CalculatorException(ex);
		}

	}

	@Override
	public IRequestForQuote getElement(int index) {

		return this.get(index);

	}

}
