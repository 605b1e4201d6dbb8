/*
 * Wraps the positions list that TradeContext.getPosition unwraps and returns; the list is kept and
 * returned by reference, is null until set, and toString prints it by reflection.
 */
package com.daltetor.openapi.trade;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PositionReply {
    private List<Position> apiPositions;

    public List<Position> getApiPositions() {
        return apiPositions;
    }

    public void setApiPositions(List<Position> apiPositions) {
        this.apiPositions = apiPositions;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
