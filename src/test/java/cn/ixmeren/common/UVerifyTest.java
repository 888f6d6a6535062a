/*
 * Tests the UVerify chain. Each rule takes a value and an error message, and verify returns the
 * message of the first failing rule, or null when all pass. A rule whose message is
 * ERROR_MSG_IGNORE is not checked.
 */
package cn.ixmeren.common;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The form check chain (L22) as the house and customer forms use it. */
public class UVerifyTest {

    @Test
    public void reportsTheFirstFailingCheckOnly() {
        // "南宁" passes. The whitespace-only title counts as empty and fails. The bad phone after it
        // is never reported because only the first failure is kept.
        String msg = UVerify.get()
                .empty("南宁", "城市不能为空")
                .empty("  ", "请输入房源标题")
                .phone("123", "请输入正确的手机号")
                .verify();
        assertEquals("请输入房源标题", msg);
    }

    @Test
    public void eachRuleFailsOnItsOwnCase() {
        // "0.00" counts as zero even though it is not the literal "0".
        assertEquals("z", UVerify.get().zero("0.00", "z").verify());
        // "198" has 3 characters, which is fewer than the minimum of 4.
        assertEquals("m", UVerify.get().minLength("198", 4, "m").verify());
        // Non-numeric text fails numberMin just as a number below the minimum does, like 0.5
        // against 1 on the next line.
        assertEquals("n", UVerify.get().numberMin("abc", 1, "n").verify());
        assertEquals("n", UVerify.get().numberMin("0.5", 1, "n").verify());
        assertEquals("p", UVerify.get().phone("2380000000x", "p").verify());
        assertEquals("l", UVerify.get().emptyList(Collections.emptyList(), "l").verify());
        // Every rule passes on these values, so verify returns null.
        assertNull(UVerify.get().empty("x", "e").zero("12", "z").minLength("1998", 4, "m").numberMin("1", 1, "n")
                .phone("13800000000", "p").emptyList(Collections.singletonList(1), "l").verify());
    }

    @Test
    public void aCheckMarkedIgnoreIsSkipped() {
        assertNull(UVerify.get().empty("", UVerify.ERROR_MSG_IGNORE).verify());
        // The ignored check is skipped, but the chain continues to the next rule, which fails on
        // null.
        assertEquals("请输入租价", UVerify.get().empty("", UVerify.ERROR_MSG_IGNORE).empty(null, "请输入租价").verify());
    }
}
