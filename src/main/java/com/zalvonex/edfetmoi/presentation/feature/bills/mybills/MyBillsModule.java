/*
 * Toothpick module whose instance initializer binds the bill list repository interface to its
 * concrete class, so requests for the interface receive that class.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mybills;

import com.zalvonex.edfdata.repository.bill.BillsListRepository;
import com.zalvonex.edfdata.repository.bill.IBillsListRepository;

import toothpick.config.Module;

public final class MyBillsModule extends Module { {
  bind(IBillsListRepository.class).to(BillsListRepository.class);
}}
