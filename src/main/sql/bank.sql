-- Sample content for the book database (placeholder text).
-- Build: sqlite3 bank.db < bank.sql
-- Note: the app drops the last character of every sBody, so each body ends with one extra space.
PRAGMA encoding = 'UTF-8';
BEGIN TRANSACTION;

CREATE TABLE tbl_app (
  sID INTEGER PRIMARY KEY AUTOINCREMENT,
  sTitle TEXT,
  sBody TEXT,
  sRate INTEGER,
  sGroupName TEXT,
  sPriority INTEGER
);

CREATE TABLE tbl_information (
  sURL TEXT,
  sContent TEXT,
  sEmail TEXT,
  sSMS TEXT,
  sAuthor TEXT,
  sTitle TEXT,
  sHelp TEXT
);

CREATE TABLE tbl_product (
  sID INTEGER PRIMARY KEY,
  sTitle TEXT,
  sUrl TEXT
);

-- Group 1: ترفندهای اندروید (sPriority 1)
INSERT INTO tbl_app (sTitle, sBody, sRate, sGroupName, sPriority) VALUES (
  'افزایش سرعت گوشی با چند تنظیم ساده',
  '<DIV dir=rtl><P align=right><STRONG>افزایش سرعت گوشی</STRONG></P><P align=right>با خاموش کردن جلوه‌های حرکتی در بخش تنظیمات، گوشی شما سریع‌تر به نظر می‌رسد.&nbsp;برنامه‌هایی را که استفاده نمی‌کنید حذف کنید.<BR>تصویر زیر نمونه‌ای از صفحه تنظیمات است:</P><P align=center><img src="pic1.jpg"></P></DIV> ',
  5, 'ترفندهای اندروید', 1);

INSERT INTO tbl_app (sTitle, sBody, sRate, sGroupName, sPriority) VALUES (
  'صرفه‌جویی در باتری',
  '<DIV dir=rtl><P align=right>روشنایی صفحه را کم کنید و وای‌فای را هنگام نیاز نداشتن خاموش کنید.<BR>این دو کار ساده عمر باتری را به شکل چشمگیری بیشتر می‌کند.</P><P align=right>برای دیدن تصویر راهنما <a href="student:pic1.jpg">اینجا</a> را لمس کنید.</P></DIV> ',
  4, 'ترفندهای اندروید', 1);

INSERT INTO tbl_app (sTitle, sBody, sRate, sGroupName, sPriority) VALUES (
  'پاک کردن حافظه',
  '<P>فایل‌های موقت برنامه‌ها بخش زیادی از حافظه را پر می‌کنند.&nbsp;از بخش برنامه‌ها، حافظه پنهان هر برنامه را پاک کنید.</P><P><STRONG>نکته:</STRONG> این کار اطلاعات شخصی شما را پاک نمی‌کند.</P> ',
  3, 'ترفندهای اندروید', 1);

-- Group 2: ترفندهای ویندوز (sPriority 2)
INSERT INTO tbl_app (sTitle, sBody, sRate, sGroupName, sPriority) VALUES (
  'میانبرهای کیبورد',
  '<DIV dir=rtl><P align=right>با کلیدهای میانبر کارها را سریع‌تر انجام دهید.<BR>برای شنیدن صدای نمونه <a href="student:b.mp3">اینجا</a> را لمس کنید.</P></DIV> ',
  4, 'ترفندهای ویندوز', 2);

INSERT INTO tbl_app (sTitle, sBody, sRate, sGroupName, sPriority) VALUES (
  'عکس گرفتن از صفحه',
  '<P align=right>برای گرفتن تصویر از صفحه، کلید مخصوص آن را فشار دهید و تصویر را در یک برنامه نقاشی ذخیره کنید.</P><P align=center><img src="File:///sdcard/book/pic2.gif"></P><P align=right>تصویر بالا نمونه‌ای از نتیجه کار است.</P> ',
  2, 'ترفندهای ویندوز', 2);

INSERT INTO tbl_app (sTitle, sBody, sRate, sGroupName, sPriority) VALUES (
  'راهنمای نصب برنامه',
  '<DIV dir=rtl><P align=right><STRONG>راهنمای کامل</STRONG></P><P align=right>مراحل نصب را به ترتیب دنبال کنید.&nbsp;فایل راهنما را می‌توانید از <a href="student:guide.pdf">اینجا</a> باز کنید.</P></DIV> ',
  3, 'ترفندهای ویندوز', 2);

-- Group 3: ترفندهای اینترنت (sPriority 3)
INSERT INTO tbl_app (sTitle, sBody, sRate, sGroupName, sPriority) VALUES (
  'جستجوی دقیق‌تر',
  '<P>عبارت مورد نظر را داخل گیومه بنویسید تا نتیجه دقیق‌تری بگیرید.<BR>برای اطلاعات بیشتر به <a href="http://www.sample.example/page">این صفحه</a> سر بزنید.</P> ',
  5, 'ترفندهای اینترنت', 3);

INSERT INTO tbl_app (sTitle, sBody, sRate, sGroupName, sPriority) VALUES (
  'امنیت رمز عبور',
  '<DIV dir=rtl><P align=right>برای هر سایت رمز جداگانه انتخاب کنید.&nbsp;رمز خوب ترکیبی از حرف، عدد و نشانه است.</P><P align=right><STRONG>هرگز</STRONG> رمز خود را برای دیگران نفرستید.</P></DIV> ',
  1, 'ترفندهای اینترنت', 3);

INSERT INTO tbl_information (sURL, sContent, sEmail, sSMS, sAuthor, sTitle, sHelp) VALUES (
  'http://www.sample.example/update',
  'این کتاب مجموعه‌ای از ترفندهای ساده و کاربردی برای گوشی، رایانه و اینترنت است.',
  'info@sample.example',
  '30001234567',
  'گروه نویسندگان نمونه',
  'کتاب نمونه ترفندها',
  'برای خواندن هر مطلب، ابتدا از فهرست یک گروه و سپس عنوان مطلب را انتخاب کنید. با دکمه نشانه‌گذاری می‌توانید مطلب را به فهرست نشانه‌ها اضافه کنید. برای یافتن یک واژه در متن‌ها از بخش جستجو استفاده کنید. اندازه متن را در بخش تنظیمات تغییر دهید.'
);

-- Blobs: mydb reads this table with GetBlob, which returns TEXT with SQLite's terminating NUL.
INSERT INTO tbl_product (sID, sTitle, sUrl) VALUES (1, CAST('کتاب آموزش آشپزی' AS BLOB), CAST('http://www.sample.example/book1' AS BLOB));
INSERT INTO tbl_product (sID, sTitle, sUrl) VALUES (2, CAST('کتاب داستان‌های کوتاه' AS BLOB), CAST('http://www.sample.example/book2' AS BLOB));
INSERT INTO tbl_product (sID, sTitle, sUrl) VALUES (3, CAST('کتاب فرهنگ لغت' AS BLOB), CAST('http://www.sample.example/book3' AS BLOB));

COMMIT;
