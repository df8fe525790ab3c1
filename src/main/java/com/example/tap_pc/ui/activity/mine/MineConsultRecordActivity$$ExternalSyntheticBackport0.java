/*
 * Declares an empty final class with no members in the mine activity package.
 */
package com.example.tap_pc.ui.activity.mine;

public final class MineConsultRecordActivity$$ExternalSyntheticBackport0 {
}
