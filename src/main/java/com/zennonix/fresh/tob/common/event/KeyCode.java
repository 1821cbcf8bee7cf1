/*
 * String keys grouped by module; only Home defines any, and the other groups are empty.
 */
package com.zennonix.fresh.tob.common.event;

public interface KeyCode {

   interface Home{
            String HOME_TYPE = "Hometype";
            String HOME_ID = "Homeid";
        }

        interface Find{

        }

        interface Me{

        }

        interface Main{

        }
}
