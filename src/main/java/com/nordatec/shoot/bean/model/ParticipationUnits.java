/*
 * Serializable trio of unit names: owner, design and construction units.
 */
package com.nordatec.shoot.bean.model;

import java.io.Serializable;

public class ParticipationUnits implements Serializable {
    public String ownerUnit;
    public String designUnit;
    public String constructUnit;
}
