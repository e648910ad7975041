/*
 * A plain value holder set once in the constructor; the two timestamps are kept as the strings
 * given and are not parsed.
 */
package models;

/** One rule of a game type. */
public class Rule {
    public int id;
    public String ruleText;
    public String ruleCategory;
    public String createdAt;
    public String updatedAt;

    public Rule(int id, String ruleText, String ruleCategory, String createdAt, String updatedAt) {
        this.id = id;
        this.ruleText = ruleText;
        this.ruleCategory = ruleCategory;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
