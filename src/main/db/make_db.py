# Builds src/main/assets/Intellibuild.db from Intellibuild.sql, next to this script.
import os
import sqlite3

here = os.path.dirname(os.path.abspath(__file__))
target = os.path.join(here, '..', 'assets', 'Intellibuild.db')
if os.path.exists(target):
    os.remove(target)
with open(os.path.join(here, 'Intellibuild.sql')) as sql:
    db = sqlite3.connect(target)
    db.executescript(sql.read())
    db.close()
