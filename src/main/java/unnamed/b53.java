package unnamed;

/** The switch map the scan details read a tie-break reason through: 1 price, 2 collector number, 3 set symbol, 4 the user. */
public final class b53 {
    public static final int[] $SwitchMap$unnamed$gy2 = new int[SerialScan.values().length];

    static {
        $SwitchMap$unnamed$gy2[SerialScan.PRICE.ordinal()] = 1;
        $SwitchMap$unnamed$gy2[SerialScan.COLLECTOR.ordinal()] = 2;
        $SwitchMap$unnamed$gy2[SerialScan.SYMBOL.ordinal()] = 3;
        $SwitchMap$unnamed$gy2[SerialScan.USER.ordinal()] = 4;
    }

    private b53() {
    }
}
