package unnamed;

import java.util.Map;

/**
 * Set-symbol references (set_symbols.json), keyed by "set code \t frame \t full-art 1|0 \t
 * rarity".
 */
public class SymbolTable {
    public final Map references;

    public SymbolTable(Map references) {
        this.references = references;
    }
}
