/*
 * Plain holder that pairs a date with a boolean flag and has no logic.
 */
package com.zalvonex.edfetmoi.data.network.ejptempo.model;

import java.util.Date;

public class EJPDate {
    public Date date;
    public boolean isSet;
}
